/*
 * Declares operations on task requests: approve, forward and revoke actions, state and validity
 * updates, single and bulk inserts and deletes, and lookups. Every suspend call returns Either
 * with AppFailure on the left. getListener pages with a Long limit and offset, and
 * getCountListener streams a total as Long. updateRequestState takes TaskRequestState from the
 * presentation package, so this contract depends on that package.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState
import kotlinx.coroutines.flow.Flow

interface ITaskRequestRepository {
    suspend fun approveTask(taskId: Long): Either<AppFailure, Long>
    suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Long>
    suspend fun revokeTask(taskId: Long, rejectionReason: String): Either<AppFailure, Long>
    suspend fun fetchAll(): Either<AppFailure, List<TaskRequest>>
    suspend fun updateRequestState(taskId: Long, requestState: TaskRequestState): Either<AppFailure, Int>
    suspend fun deleteAll(): Either<AppFailure, Int>
    suspend fun updateBeInvalid(taskId: Long): Either<AppFailure, Int>
    fun getListener(limit: Long, offset: Long): Flow<List<TaskRequest>>
    fun getCountListener(): Flow<Long>
    suspend fun insert(taskRequest: TaskRequest): Either<AppFailure, Long>
    suspend fun insertAll(taskRequest: List<TaskRequest>): Either<AppFailure, List<Long>>
    suspend fun deleteById(taskId: Long): Either<AppFailure, Int>
    suspend fun delete(taskRequest: TaskRequest): Either<AppFailure, Int>
    /**
     * Right may hold null, so an absent request is handled separately from an AppFailure.
     */
    suspend fun getById(taskId: Long): Either<AppFailure, TaskRequest?>
    suspend fun getAll(): Either<AppFailure, List<TaskRequest>>
}
