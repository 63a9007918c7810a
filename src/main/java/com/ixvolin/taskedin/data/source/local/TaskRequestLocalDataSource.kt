/*
 * Turns a task-request DAO into an interface built on domain TaskRequest values. Reads convert
 * each stored row with toTaskRequest and leave out rows that convert to null. Writes convert
 * domain values with toLocalTaskRequest first. Each suspend operation runs inside safe and returns
 * Either, with the DAO's result on the right. The two listener methods hand back DAO Flows without
 * safe, so their errors reach the collector.
 */
package com.ixvolin.taskedin.data.source.local

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.dao.TaskRequestDao
import com.ixvolin.taskedin.data.source.local.entites.LocalRequestState
import com.ixvolin.taskedin.data.source.local.mapper.toLocalTaskRequest
import com.ixvolin.taskedin.data.source.local.mapper.toTaskRequest
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.Action
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState
import com.ixvolin.taskedin.safe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TaskRequestLocalDataSource(
    private val taskRequestDao: TaskRequestDao
) : ITaskRequestLocalDataSource {
    /**
     * limit and offset are not passed to the DAO query, and each emitted list is converted row by
     * row.
     */
    override fun getListener(
        limit: Long,
        offset: Long
    ): Flow<List<TaskRequest>> =
        taskRequestDao
            .getListener()
            .map { requests -> requests.mapNotNull { it.toTaskRequest() } }
    
    override suspend fun getAll(): Either<AppFailure, List<TaskRequest>> =
        safe {
            taskRequestDao
                .getAll()
                .mapNotNull { it.toTaskRequest() }
                .right()
        }
    
    override suspend fun getById(id: Long): Either<AppFailure, TaskRequest> =
        safe {
            // A missing row and a row that converts to null both give AppFailure.General on the
            // left, so callers cannot tell them apart.
            taskRequestDao
                .getById(id)
                ?.toTaskRequest()
                ?.right()
                ?: AppFailure.General().left()
        }
    
    override suspend fun delete(taskRequest: TaskRequest): Either<AppFailure, Int> =
        safe {
            taskRequestDao
                .delete(taskRequest.toLocalTaskRequest())
                .right()
        }
    
    override suspend fun deleteById(taskId: Long): Either<AppFailure, Int> =
        safe {
            taskRequestDao
                .deleteById(taskId)
                .right()
        }
    
    override suspend fun insert(taskRequest: TaskRequest): Either<AppFailure, Long> =
        safe {
            taskRequestDao
                .insert(taskRequest.toLocalTaskRequest())
                .right()
        }
    
    override suspend fun insertAll(taskRequest: List<TaskRequest>): Either<AppFailure, List<Long>> =
        safe {
            taskRequestDao
                .insertAll(taskRequest.map { it.toLocalTaskRequest() })
                .right()
        }
    
    override suspend fun deleteAll(): Either<AppFailure, Int> =
        safe {
            taskRequestDao
                .deleteAll().right()
        }
    
    override fun getCountListener(): Flow<Long> =
        taskRequestDao
            .getTaskRequestsCountListener()
    
    override suspend fun updateToBeInvalid(taskId: Long): Either<AppFailure, Int> =
        safe {
            taskRequestDao
                .updateToBeInvalid(taskId)
                .right()
        }
    
    override suspend fun updateIsManagerTakeAction(taskId: Long): Either<AppFailure, Int> =
        safe {
            taskRequestDao
                .updateIsManagerTakeAction(id = taskId)
                .right()
        }
    
    override suspend fun updateRequestState(
        taskId: Long,
        requestState: TaskRequestState
    ): Either<AppFailure, Int> =
        safe {
            // Declared without initialisers because the exhaustive when below assigns both exactly
            // once in every branch, which the compiler checks.
            val actionType: String
            val state: String
            
            // Pending has no action of its own, so it stores NO_ACTION, while the other two states
            // store the name of the action they carry; PerformingAction with an action named X
            // writes X and PERFORMING_ACTION.
            when (requestState) {
                TaskRequestState.Pending      -> {
                    actionType = Action.NO_ACTION.name
                    state = LocalRequestState.PENDING.name
                }
                
                is TaskRequestState.ActionTaken           -> {
                    actionType = requestState.actionType.name
                    state = LocalRequestState.ACTION_TAKEN.name
                }
                
                is TaskRequestState.PerformingAction -> {
                    actionType = requestState.actionType.name
                    state = LocalRequestState.PERFORMING_ACTION.name
                }
            }
            // Both values are stored as enum names, so renaming an enum constant changes what gets
            // written and what existing rows hold.
            taskRequestDao
                .updateRequestState(
                    requestState = state,
                    actionType = actionType,
                    id = taskId
                )
                .right()
        }
    
}
