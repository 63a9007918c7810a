/*
 * Puts two data sources behind the task-group repository interface. Server operations such as
 * fetching, deleting, stopping repeats, forwarding and reassigning go to the remote source. Live
 * counts, sorted lists, search and the stored sent-task copies come from the local source. Every
 * method is a single delegation with no mapping, so results and failures are whatever the chosen
 * source returns. The two sources are not linked here, so the Flow listeners only change after a
 * caller writes through saveSentTask, addSentTask, updateSentTask, updateSentTaskType or the
 * delete methods.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.ITaskGroupLocalDataSource
import com.ixvolin.taskedin.data.source.remote.ITaskGroupRemoteDataSource
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupType
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import kotlinx.coroutines.flow.Flow

class TaskGroupRepository(
    private val remoteDataSource: ITaskGroupRemoteDataSource,
    private val localDataSource: ITaskGroupLocalDataSource
) : ITaskGroupRepository {

    /**
     * The count and list listeners return the local source's Flow directly; they emit whatever
     * that source emits and make no network call.
     */
    override fun getInProgressTasksCountListener(): Flow<Long> {
        return localDataSource.getInProgressTasksCountListener()
    }

    override fun getEndedTasksCountListener(): Flow<Long> {
        return localDataSource.getEndedTasksCountListener()
    }

    /**
     * The remote list is returned without being stored; a caller must pass it to saveSentTask for
     * the local listeners to see it.
     */
    override suspend fun fetchAll(userId: Long): Either<AppFailure, List<TaskGroup>> {
        return remoteDataSource.fetchAll(userId)
    }

    override suspend fun requestDelete(taskGroupId: Long): Either<AppFailure, Any> {
        return remoteDataSource.requestDelete(taskGroupId)
    }

    override suspend fun stopRepeat(taskGroupId: Long): Either<AppFailure, Any> {
        return remoteDataSource.stopRepeat(taskGroupId)
    }

    override suspend fun forwardTask(
        taskId: Long,
        forwardTo: String
    ): Either<AppFailure, Any> {
        return remoteDataSource.forwardTask(taskId, forwardTo)
    }

    override suspend fun updateAssignees(
        users: List<UserId>,
        taskGroupId: Long
    ): Either<AppFailure, Unit> {
        return remoteDataSource.updateAssignees(users, taskGroupId)
    }

    /**
     * limit is passed straight to the local source, and no bound or sign check is applied here.
     */
    override fun getInProgressTasksSortedByTitleListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getInProgressTasksSortedByTitleListener(limit)
    }

    override fun getInProgressTasksSortedByRemainingDaysListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getInProgressTasksSortedByRemainingDaysListener(limit)
    }

    override fun getInProgressTasksSortedByPriorityListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getInProgressTasksSortedByPriorityListener(limit)
    }

    override fun getInProgressTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getInProgressTasksSortedByLatestListener(limit)
    }

    override fun getEndedTasksByTitleListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getEndedTasksByTitleListener(limit)
    }

    override fun getEndedTasksByEndDateListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getEndedTasksByEndDateListener(limit)
    }

    override fun getEndedTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>> {
        return localDataSource.getEndedTasksSortedByLatestListener(limit)
    }

    /**
     * A whole list is stored through the local addTasks, and the Boolean is that source's own
     * success result.
     */
    override suspend fun saveSentTask(data: List<TaskGroup>): Boolean {
        return localDataSource.addTasks(data)
    }

    override suspend fun addSentTask(taskGroup: TaskGroup): Boolean {
        return localDataSource.addTask(taskGroup)
    }

    override suspend fun deleteSentTask(id: Long): Boolean {
        return localDataSource.deleteTask(id)
    }

    override suspend fun updateSentTask(taskGroup: TaskGroup): Boolean {
        return localDataSource.updateSentTask(taskGroup)
    }

    override suspend fun updateSentTaskType(id: Long, taskGroupType: TaskGroupType): Boolean {
        return localDataSource.updateSentTaskType(id, taskGroupType)
    }

    override suspend fun searchAll(search: String): List<TaskGroup> {
        return localDataSource.searchAll(search)
    }

    override suspend fun deleteAll(): Int {
        return localDataSource.deleteAll()
    }

    /**
     * This write only touches the local store, yet it reports through Either, unlike the Boolean
     * results of the other local writes. It yields the Int given by the local source.
     */
    override suspend fun updateAssigneesCount(
        id: Long,
        count: Int
    ): Either<AppFailure, Int> {
        return localDataSource.updateAssigneesCount(id, count)
    }
}
