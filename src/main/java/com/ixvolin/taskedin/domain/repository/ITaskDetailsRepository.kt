/*
 * Declares suspend calls to fetch a task's details and to change the task: its estimated and
 * actual times, a user's progress, its rating, and the stopping of its repetition. Every result
 * except TaskDetails is typed Any, so callers learn only success or AppFailure.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskProgress

interface ITaskDetailsRepository {
    suspend fun fetchTaskDetails(
        taskReferenceId: Long
    ): Either<AppFailure, TaskDetails>

    suspend fun setEstimation(
        taskReferenceId: Long,
        estimatedTime: Long
    ): Either<AppFailure, Any>

    suspend fun setActual(
        taskReferenceId: Long,
        actualTime: Long
    ): Either<AppFailure, Any>

    suspend fun updateTaskProgress(
        progress: TaskProgress,
        taskReferenceId: Long,
        userId: Long
    ): Either<AppFailure, Any>

    /**
     * Unlike the other calls, this one takes its ids as Strings and the rate as a Float.
     */
    suspend fun updateRate(
        taskOwnerId: String,
        taskId: String,
        rate: Float
    ): Either<AppFailure, Any>

    suspend fun stopTaskEndRepeat(
        taskGroupId: Long,
        taskReferenceId: Long,
        userId: Long,
        taskTitle: String
    ): Either<AppFailure, Any>
}
