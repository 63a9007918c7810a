/*
 * Bridges domain TaskGroup objects and a DAO-backed local store. Writes convert each TaskGroup to
 * its local form before calling the DAO, and reads convert rows back, dropping any row whose
 * conversion gives null. The listener methods return Flows that re-map every list the DAO emits.
 * Most writes turn errors into a false result instead of throwing, but each catches a different
 * set of exceptions. The class keeps no state besides the DAO, so its methods need no call order.
 */
package com.ixvolin.taskedin.data.source.local

import android.database.sqlite.SQLiteException
import arrow.core.Either
import arrow.core.right
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.data.source.local.dao.TaskGroupDao
import com.ixvolin.taskedin.data.source.local.mapper.toLocalTaskGroup
import com.ixvolin.taskedin.data.source.local.mapper.toTaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TaskGroupLocalDataSource(
    private val taskGroupDao: TaskGroupDao
) : ITaskGroupLocalDataSource {
    /**
     * Every TaskGroup is converted before the single addAll call, so a failing conversion means
     * nothing is sent to the DAO. This is the only method here that logs and reports its caught
     * exception to Crashlytics before returning false.
     */
    override suspend fun addTasks(taskGroups: List<TaskGroup>): Boolean {
        return try {
            val localTasks = taskGroups.map { it.toLocalTaskGroup() }
            taskGroupDao.addAll(localTasks)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            false
        }
    }

    /**
     * Any Exception becomes false without being logged or reported.
     */
    override suspend fun addTask(taskGroup: TaskGroup): Boolean {
        return try {
            taskGroupDao.addTask(taskGroup.toLocalTaskGroup())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Only SQLiteException is turned into false, and any other exception reaches the caller.
     */
    override suspend fun deleteTask(taskGroupId: Long): Boolean {
        return try {
            taskGroupDao.deleteTask(taskGroupId)
            true
        } catch (e: SQLiteException) {
            false
        }
    }

    /**
     * Because mapNotNull drops rows that fail to convert, an emitted list can hold fewer than
     * limit items even when the DAO returned limit rows.
     */
    override fun getInProgressTasksSortedByTitleListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getInProgressSortedByTitleListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    override fun getInProgressTasksSortedByRemainingDaysListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getInProgressSortedByRemainingDaysListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    override fun getInProgressTasksSortedByPriorityListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getInProgressSortedByPriorityListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    override fun getInProgressTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getInProgressSortedByLatestTasksListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    override fun getEndedTasksByTitleListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getEndedSortedByTitleListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    override fun getEndedTasksByEndDateListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getEndedSortedByEndDateListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    override fun getEndedTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>> {
        return taskGroupDao
            .getEndedSortedByLatestTasksListener(limit)
            .map { list -> list.mapNotNull { it.toTaskGroup() } }
    }

    /**
     * The type is stored by its enum name, so renaming a TaskGroupType constant changes the value
     * written.
     */
    override suspend fun updateSentTaskType(id: Long, taskGroupType: TaskGroupType): Boolean {
        return try {
            taskGroupDao.updateTaskType(taskGroupType.name, id)
            true
        } catch (e: Exception) {
            false
        }
    }


    /**
     * This is the only write here that is not suspend, and any Exception becomes false.
     */
    override fun updateSentTask(taskGroup: TaskGroup): Boolean {
        return try {
            taskGroupDao.updateTask(taskGroup.toLocalTaskGroup())
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The DAO's count Flow is passed through without mapping, so it counts stored rows, including
     * any that the list listeners would drop.
     */
    override fun getInProgressTasksCountListener(): Flow<Long> {
        return taskGroupDao.getInProgressTasksCountListener()
    }

    override fun getEndedTasksCountListener(): Flow<Long> {
        return taskGroupDao.getEndedTasksCountListener()
    }

    /**
     * Nothing is caught here, so DAO errors reach the caller, and unconvertible rows are left out
     * of the result.
     */
    override suspend fun searchAll(search: String): List<TaskGroup> {
        return taskGroupDao.searchAll(search).mapNotNull {
            it.toTaskGroup()
        }
    }

    override suspend fun deleteAll(): Int {
        return taskGroupDao.deleteAll()
    }

    /**
     * On success the Right holds the Int the DAO returns, and safe decides how a thrown error is
     * returned.
     */
    override suspend fun updateAssigneesCount(
        id: Long,
        count: Int
    ): Either<AppFailure, Int> = safe {
        taskGroupDao.updateAssigneesCount(id, count).right()
    }
}
