/*
 * Exposes team task requests from two sources. Approve, revoke, forward and fetchAll act on the
 * remote source, while getAll, getById, the paging and count listeners, inserts, deletes and state
 * updates work on the local store. Each method forwards its arguments unchanged and returns the
 * source's result. Remote and local copies stay in step only if the caller does so, for instance
 * by inserting what fetchAll returned and updating the local state after approveTask or
 * revokeTask.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.ITaskRequestLocalDataSource
import com.ixvolin.taskedin.data.source.remote.ITaskRequestRemoteDataSource
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.domain.repository.ITaskRequestRepository
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState
import kotlinx.coroutines.flow.Flow

class TaskRequestRepository(
    private val remoteDataSource: ITaskRequestRemoteDataSource,
    private val localDataSource: ITaskRequestLocalDataSource
) : ITaskRequestRepository {

    override suspend fun fetchAll(): Either<AppFailure, List<TaskRequest>> {
        return remoteDataSource.fetchAll()
    }

    override suspend fun approveTask(taskId: Long): Either<AppFailure, Long> {
        return remoteDataSource.approveTask(taskId)
    }

    override suspend fun revokeTask(taskId: Long, rejectionReason: String): Either<AppFailure, Long> {
        return remoteDataSource.revokeTask(taskId, rejectionReason)
    }

    override suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Long> {
        return remoteDataSource.forwardTask(taskId, forwardTo)
    }

    override suspend fun getAll(): Either<AppFailure, List<TaskRequest>> {
        return localDataSource.getAll()
    }

    /**
     * The Right value is nullable, so callers must handle a null request as well as a Left
     * failure.
     */
    override suspend fun getById(taskId: Long): Either<AppFailure, TaskRequest?> {
        return localDataSource.getById(taskId)
    }

    /**
     * limit and offset are forwarded unchanged as Long values, with no bounds check here.
     */
    override fun getListener(limit: Long, offset: Long): Flow<List<TaskRequest>> {
        return localDataSource.getListener(limit, offset)
    }

    override suspend fun insert(taskRequest: TaskRequest): Either<AppFailure, Long> {
        return localDataSource.insert(taskRequest)
    }

    override suspend fun delete(taskRequest: TaskRequest): Either<AppFailure, Int> {
        return localDataSource.delete(taskRequest)
    }

    override suspend fun deleteById(taskId: Long): Either<AppFailure, Int> {
        return localDataSource.deleteById(taskId)
    }

    override suspend fun insertAll(taskRequest: List<TaskRequest>): Either<AppFailure, List<Long>> {
        return localDataSource.insertAll(taskRequest)
    }

    override suspend fun deleteAll(): Either<AppFailure, Int> {
        return localDataSource.deleteAll()
    }

    override fun getCountListener(): Flow<Long> {
        return localDataSource.getCountListener()
    }

    /**
     * This delegates to the local updateToBeInvalid; the Int is the local source's result.
     */
    override suspend fun updateBeInvalid(taskId: Long): Either<AppFailure, Int> {
        return localDataSource.updateToBeInvalid(taskId)
    }

    /**
     * The new TaskRequestState is written only to the local store; nothing is sent to the remote
     * source.
     */
    override suspend fun updateRequestState(taskId: Long, requestState: TaskRequestState): Either<AppFailure, Int> {
        return localDataSource.updateRequestState(taskId, requestState)
    }
}
