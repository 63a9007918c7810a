/*
 * Declares local storage for tasks split into four lists: new, in progress, completed and ended.
 * Writes and searches suspend and return an Either with an AppFailure on the left. Each list has
 * unpaged Flow listeners and paged reads, taking an Offset and a Long limit, in several sort
 * orders. Each list's count is exposed both as a Flow and as a one-shot suspend value.
 */
package com.ixvolin.taskedin.data.source.local

import arrow.core.Either

import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Offset
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskType

import kotlinx.coroutines.flow.Flow

interface ITasksLocalDataSource {
    suspend fun insertTask(task: Task): Either<AppFailure, Long>
    suspend fun insertInboxTasks(tasks: List<Task>): Either<AppFailure, List<Long>>
    suspend fun deleteTask(task: Task): Either<AppFailure, Int>
    suspend fun deleteAll(): Either<AppFailure, Int>
    suspend fun deleteTaskById(id: Long): Either<AppFailure, Int>
    suspend fun updateTask(task: Task): Either<AppFailure, Int>
    /**
     * Unlike the other single-task calls, this returns a plain non-null Task, with no Either and
     * no null case.
     */
    suspend fun getTask(id: Long): Task
    suspend fun updateStateById(taskType: TaskType, id: Long): Either<AppFailure, Int>
    suspend fun updateApprovingById(id: Long): Either<AppFailure, Int>
    suspend fun updateRateById(rate: Double, id: Long): Either<AppFailure, Int>
    suspend fun updateProgressById(taskProgress: TaskProgress, id: Long): Either<AppFailure, Int>

    /**
     * These four listeners take no paging arguments, unlike the sorted listeners below.
     */
    fun newListener(): Flow<List<Task>>
    fun inProgressListener(): Flow<List<Task>>
    fun completedListener(): Flow<List<Task>>
    fun endedListener(): Flow<List<Task>>

    /**
     * Each list pairs one-shot suspend reads with Flow listeners for the same sort order. The
     * latest-first order exists only as a listener.
     */
    fun getNewByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>>
    suspend fun newByRemainingDays(offset: Offset, limit: Long): List<Task>
    suspend fun newByPriority(offset: Offset, limit: Long): List<Task>
    fun newByRemainingDaysListener(offset: Offset, limit: Long): Flow<List<Task>>
    fun newByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>>

    /**
     * Only the in-progress and completed latest-first listeners default offset to Offset(0); the
     * new and ended ones require it.
     */
    fun getInProgressByLatestTasksListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>
    suspend fun inProgressByRemainingDays(offset: Offset, limit: Long): List<Task>
    suspend fun inProgressByPriority(offset: Offset, limit: Long): List<Task>
    fun inProgressByRemainingDaysListener(offset: Offset, limit: Long): Flow<List<Task>>
    fun inProgressByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>>

    fun getCompletedByLatestTasksListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>
    /**
     * Completed and ended lists sort by rate, where new and in-progress lists sort by remaining
     * days.
     */
    suspend fun completedByRate(offset: Offset, limit: Long): List<Task>
    suspend fun completedByPriority(offset: Offset, limit: Long): List<Task>
    fun completedByRateListener(offset: Offset, limit: Long): Flow<List<Task>>
    fun completedByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>>

    fun getEndedByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>>
    suspend fun endedByRate(offset: Offset, limit: Long): List<Task>
    suspend fun endedByPriority(offset: Offset, limit: Long): List<Task>
    fun endedByRateListener(offset: Offset, limit: Long): Flow<List<Task>>
    fun endedByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>>

    /**
     * Counts are Long in both forms. The Flow form is for observers, while the suspend form
     * returns a single value.
     */
    fun newCountListener(): Flow<Long>
    suspend fun newCount(): Long
    fun inProgressCountListener(): Flow<Long>
    suspend fun inProgressCount(): Long
    fun completedCountListener(): Flow<Long>
    suspend fun completedCount(): Long
    fun endedCountListener(): Flow<Long>
    suspend fun endedCount(): Long

    suspend fun searchNew(searchTxt: String): Either<AppFailure, List<Task>>
    suspend fun searchInProgress(searchTxt: String): Either<AppFailure, List<Task>>
    suspend fun searchCompleted(searchTxt: String): Either<AppFailure, List<Task>>
    suspend fun searchEnded(searchTxt: String): Either<AppFailure, List<Task>>
    suspend fun searchAll(searchTxt: String): Either<AppFailure, List<Task>>
}
