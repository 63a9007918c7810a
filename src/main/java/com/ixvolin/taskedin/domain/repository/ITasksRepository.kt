/*
 * Declares the repository for received tasks: deletes, inserts and updates returning Either,
 * searches split by status, and per-status counts and lists. Tasks fall into four groups: new, in
 * progress, completed and ended. Each group has a one-shot count, a count Flow, an unsorted list
 * Flow and sorted views. New and in-progress groups sort by remaining days and priority, while
 * completed and ended groups sort by rate and priority. Sorted views take an Offset that defaults
 * to Offset(0) and a Long limit. The latest-first view exists only as a listener, and each other
 * sort comes as a pair: a suspend read and a Flow listener.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Offset
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.domain.entities.UserInboxRequest
import kotlinx.coroutines.flow.Flow

interface ITasksRepository {
    // @delete
        suspend fun deleteAll(): Either<AppFailure, Int>
        suspend fun deleteTask(task: Task): Either<AppFailure, Int>
        suspend fun deleteTaskById(id: Long): Either<AppFailure, Int>
    // @insert
        suspend fun insertTask(task: Task): Either<AppFailure, Long>
    // @update
        suspend fun updateProgressById(progress: TaskProgress, id: Long): Either<AppFailure, Int>
        suspend fun updateStateById(taskType: TaskType, id: Long): Either<AppFailure, Int>
        suspend fun updateApprovingById(id: Long): Either<AppFailure, Int>
        suspend fun updateRateById(rate: Double, id: Long): Either<AppFailure, Int>
        suspend fun updateTask(task: Task): Either<AppFailure, Int>
    // @query
        suspend fun getTask(id: Long): Task
        /**
         * fetch takes only a page size and no offset, while fetchAll is driven by a
         * UserInboxRequest.
         */
        suspend fun fetch(pageSize: Int): Either<AppFailure, List<Task>>
        suspend fun fetchAll(inboxRequest: UserInboxRequest): Either<AppFailure, List<Task>>
        suspend fun saveInboxTasks(tasks: List<Task>): Either<AppFailure, List<Long>>
        /**
         * These five searches share one signature and differ only in status scope: all, new, in
         * progress, completed and ended.
         */
        suspend fun searchAll(searchTxt: String): Either<AppFailure, List<Task>>
        suspend fun searchNew(searchTxt: String): Either<AppFailure, List<Task>>
        suspend fun searchInProgress(searchTxt: String): Either<AppFailure, List<Task>>
        suspend fun searchCompleted(searchTxt: String): Either<AppFailure, List<Task>>
        suspend fun searchEnded(searchTxt: String): Either<AppFailure, List<Task>>

        // @New tasks
        // @count
        fun getNewCountListener(): Flow<Long>
        suspend fun getNewCount(): Long

        // @ data listener
        fun newListener(): Flow<List<Task>>

        // @data listener
        fun getNewByLatestTasksListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>
        /**
         * The suspend read and the listener for the same sort take identical parameters, so a
         * caller can switch between reading once and observing without changing its paging values.
         */
        suspend fun getNewByRemainingDays(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getNewByRemainingDaysListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>

        suspend fun getNewByPriority(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getNewByPriorityListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>

        // @InProgress
        // @ count
        suspend fun getInProgressCount(): Long
        fun getInProgressCountListener(): Flow<Long>

        // @lister
        fun inProgressListener(): Flow<List<Task>>

        // @ list
        fun getInProgressByLatestTasksListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>

        suspend fun getInProgressByRemainingDays(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getInProgressByRemainingDaysListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>

        suspend fun getInProgressByPriority(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getInProgressByPriorityListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>


        // @ Completed count
        suspend fun getCompletedCount(): Long
        fun getCompletedCountListener(): Flow<Long>

        // @ completed data listener
        fun completedListener(): Flow<List<Task>>

        // @ sorted
        fun getCompletedByLatestTasksListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>
        /**
         * Completed tasks replace the remaining-days sort with a sort by rate.
         */
        suspend fun getCompletedByRate(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getCompletedByRateListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>

        suspend fun getCompletedByPriority(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getCompletedByPriorityListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>

        // @Ended tasks
        suspend fun getEndedCount(): Long
        fun getEndedCountListener(): Flow<Long>

        // @ sorted ended: listener

        fun endedListener(): Flow<List<Task>>

        // @ sorted
        fun getEndedByLatestTasksListener(offset: Offset = Offset(0), limit: Long): Flow<List<Task>>
        /**
         * Ended tasks use the same rate and priority sorts as completed tasks, with the same
         * Offset(0) default.
         */
        suspend fun getEndedByRate(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getEndedByRateListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>

        suspend fun getEndedByPriority(offset: Offset = Offset(0), limit: Long): List<Task>
        fun getEndedByPriorityListener(
            offset: Offset = Offset(0),
            limit: Long
        ): Flow<List<Task>>

    }
