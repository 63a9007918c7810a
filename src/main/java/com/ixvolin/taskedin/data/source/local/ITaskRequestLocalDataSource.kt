/*
 * Declares local storage for task requests. Every suspend call wraps its result or an AppFailure
 * in an Either, and two Flows watch the total count and a page of requests.
 */
package com.ixvolin.taskedin.data.source.local

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState

import kotlinx.coroutines.flow.Flow

interface ITaskRequestLocalDataSource {
    suspend fun insert(taskRequest: TaskRequest): Either<AppFailure, Long>
    suspend fun insertAll(taskRequest: List<TaskRequest>): Either<AppFailure, List<Long>>
    suspend fun delete(taskRequest: TaskRequest): Either<AppFailure, Int>
    suspend fun deleteAll(): Either<AppFailure, Int>
    suspend fun deleteById(taskId: Long): Either<AppFailure, Int>
    /**
     * A Right holding null is a separate outcome from a Left failure.
     */
    suspend fun getById(id: Long): Either<AppFailure, TaskRequest?>
    suspend fun getAll(): Either<AppFailure, List<TaskRequest>>
    suspend fun updateRequestState(
        taskId: Long,
        requestState: TaskRequestState
    ): Either<AppFailure, Int>

    suspend fun updateToBeInvalid(taskId: Long): Either<AppFailure, Int>
    suspend fun updateIsManagerTakeAction(taskId: Long): Either<AppFailure, Int>
    fun getCountListener(): Flow<Long>
    /**
     * Pages are chosen by limit and offset, both Long.
     */
    fun getListener(limit: Long, offset: Long): Flow<List<TaskRequest>>
}
