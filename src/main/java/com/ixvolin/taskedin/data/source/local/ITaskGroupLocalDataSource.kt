/*
 * Declares local storage for task groups: inserts, deletes, field updates by id and text search.
 * Flow listeners emit in-progress or ended groups in several sort orders, capped by a limit.
 */
package com.ixvolin.taskedin.data.source.local

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupType

import kotlinx.coroutines.flow.Flow

interface ITaskGroupLocalDataSource {
    suspend fun addTasks(taskGroups: List<TaskGroup>): Boolean
    suspend fun addTask(taskGroup: TaskGroup): Boolean
    suspend fun deleteAll(): Int
    suspend fun deleteTask(taskGroupId: Long): Boolean
    /**
     * Unlike the Boolean updates, this one reports failure as an AppFailure on the left of the
     * Either, with an Int on the right.
     */
    suspend fun updateAssigneesCount(id: Long, count: Int): Either<AppFailure, Int>
    suspend fun updateSentTaskType(id: Long, taskGroupType: TaskGroupType): Boolean
    /**
     * This is not a suspend function, so it runs on the caller's thread.
     */
    fun updateSentTask(taskGroup: TaskGroup): Boolean

    fun getInProgressTasksCountListener(): Flow<Long>
    fun getEndedTasksCountListener(): Flow<Long>
    suspend fun searchAll(search: String): List<TaskGroup>

    fun getInProgressTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>>
    fun getInProgressTasksSortedByPriorityListener(limit: Int): Flow<List<TaskGroup>>
    fun getInProgressTasksSortedByRemainingDaysListener(limit: Int): Flow<List<TaskGroup>>
    fun getInProgressTasksSortedByTitleListener(limit: Int): Flow<List<TaskGroup>>
    fun getEndedTasksSortedByLatestListener(limit: Int): Flow<List<TaskGroup>>
    fun getEndedTasksByTitleListener(limit: Int): Flow<List<TaskGroup>>
    fun getEndedTasksByEndDateListener(limit: Int): Flow<List<TaskGroup>>
}
