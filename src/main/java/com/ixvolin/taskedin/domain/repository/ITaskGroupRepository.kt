/*
 * Declares the contract for task groups the user has sent: suspend calls to delete, stop
 * repeating, forward, reassign and store them, plus Flow listeners for counts and size-limited
 * sorted lists of in-progress and ended groups. Result shapes differ: some calls return Arrow
 * Either with AppFailure on the left, others a bare Boolean or Int, so each must be checked in its
 * own way. Listener methods do not suspend and return Flow, so callers collect them rather than
 * awaiting one value.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupType
import com.ixvolin.taskedin.domain.entities.UserId
import kotlinx.coroutines.flow.Flow

interface ITaskGroupRepository {
    /**
     * Right holds Any, so a caller can tell success from failure but cannot read a typed result.
     */
    suspend fun requestDelete(taskGroupId: Long): Either<AppFailure, Any>

    suspend fun stopRepeat(taskGroupId: Long): Either<AppFailure, Any>
    suspend fun forwardTask(taskId: Long, forwardTo: String): Either<AppFailure, Any>
    suspend fun updateSentTask(taskGroup: TaskGroup): Boolean
    suspend fun updateAssignees(users: List<UserId>, taskGroupId: Long): Either<AppFailure, Unit>
    suspend fun deleteSentTask(id: Long): Boolean
    suspend fun updateSentTaskType(id: Long, taskGroupType: TaskGroupType): Boolean
    suspend fun addSentTask(taskGroup: TaskGroup): Boolean
    suspend fun saveSentTask(data: List<TaskGroup>): Boolean
    suspend fun updateAssigneesCount(id: Long, count: Int): Either<AppFailure, Int>

    suspend fun deleteAll(): Int

    /**
     * fetchAll wraps its list in Either, while searchAll returns a bare list, so a search failure
     * cannot show up in its return value.
     */
    suspend fun fetchAll(userId: Long): Either<AppFailure, List<TaskGroup>>
    suspend fun searchAll(search: String): List<TaskGroup>

    fun getInProgressTasksCountListener(): Flow<Long>
    fun getEndedTasksCountListener(): Flow<Long>

    /**
     * limit caps the list length and there is no offset parameter, so only the first page can be
     * observed.
     */
    fun getInProgressTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>>
    fun getInProgressTasksSortedByTitleListener(limit: Int): Flow<List<TaskGroup>>

    fun getInProgressTasksSortedByRemainingDaysListener(limit: Int): Flow<List<TaskGroup>>
    fun getInProgressTasksSortedByPriorityListener(limit: Int): Flow<List<TaskGroup>>

    fun getEndedTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>>
    fun getEndedTasksByTitleListener(limit: Int): Flow<List<TaskGroup>>
    fun getEndedTasksByEndDateListener(limit: Int): Flow<List<TaskGroup>>

}
