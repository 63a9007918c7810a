/*
 * Gives the domain layer task-detail reads and writes by forwarding each call to the injected
 * remote data source, with the arguments in the same order. It returns that source's Either
 * unchanged, so any AppFailure reaches the caller exactly as the remote side produced it. No local
 * store or cache is involved, so every call depends on the remote source.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ITaskDetailsRemoteDataSource
import com.ixvolin.taskedin.domain.entities.TaskDetails
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository

class TaskDetailsRepository(
    private val remoteDataSource: ITaskDetailsRemoteDataSource
) : ITaskDetailsRepository {

    override suspend fun fetchTaskDetails(taskReferenceId: Long): Either<AppFailure, TaskDetails> {
        return remoteDataSource.fetchTaskDetails(taskReferenceId)
    }

    override suspend fun updateTaskProgress(progress: TaskProgress, taskReferenceId: Long, userId: Long): Either<AppFailure, Any> {
        return remoteDataSource.updateTaskProgress(progress, taskReferenceId, userId)
    }

    /**
     * Unlike the other methods, the owner and the task are identified by String ids here, and they
     * are passed on without conversion.
     */
    override suspend fun updateRate(taskOwnerId: String, taskId: String, rate: Float): Either<AppFailure, Any> {
        return remoteDataSource.updateRate(taskOwnerId, taskId, rate)
    }

    override suspend fun stopTaskEndRepeat(
        taskGroupId: Long,
        taskReferenceId: Long,
        userId: Long,
        taskTitle: String
    ): Either<AppFailure, Any> {
        return remoteDataSource.stopTaskEndRepeat(taskGroupId, taskReferenceId, userId, taskTitle)
    }

    /**
     * The Long durations here and in setActual are handed over as given; no unit or range is
     * checked at this level.
     */
    override suspend fun setEstimation(
        taskReferenceId: Long,
        estimatedTime: Long
    ): Either<AppFailure, Any> {
        return remoteDataSource.setEstimation(taskReferenceId, estimatedTime)
    }

    override suspend fun setActual(taskReferenceId: Long, actualTime: Long): Either<AppFailure, Any> {
        return remoteDataSource.setActual(taskReferenceId, actualTime)
    }
}
