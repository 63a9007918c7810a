/*
 * Adapts a tasks DAO to domain Task values. Writes go one way: each Task is converted with
 * toLocalInboxTask before the DAO call. Reads go the other way: rows come back through
 * toInboxTask. Writes and searches run inside safe and return Either<AppFailure, ...>, and their
 * blocks only ever build a Right. Single reads, counts and paged reads return plain values or
 * Flows with no such wrapping. The class keeps no state besides the injected DAO, so it imposes no
 * call order of its own.
 */
package com.ixvolin.taskedin.data.source.local

import arrow.core.Either
import arrow.core.right
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.dao.TasksDao
import com.ixvolin.taskedin.data.source.local.mapper.toInboxTask
import com.ixvolin.taskedin.data.source.local.mapper.toLocalInboxTask
import com.ixvolin.taskedin.domain.entities.Offset
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.safe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every method delegates exactly one call to the DAO. Ids, offsets, limits and search text are not
 * validated here and reach the DAO as given.
 */
class TasksLocalDataSource(private val tasksDao: TasksDao) : ITasksLocalDataSource {
    /**
     * The whole list is converted first and handed to the DAO in a single call, so an empty list
     * still reaches the DAO. The List<Long> the DAO returns is passed through unchanged inside
     * Right.
     */
    override suspend fun insertInboxTasks(tasks: List<Task>): Either<AppFailure, List<Long>> = safe {
        tasks
            .map { it.toLocalInboxTask() }
            .let { tasksDao.insertInboxTasks(it) }
            .let { it.right() }
    }

    /**
     * Uses the same inbox mapping as the bulk insert, so a single task and a batch are stored in
     * the same shape.
     */
    override suspend fun insertTask(task: Task): Either<AppFailure, Long> = safe {
        task
            .toLocalInboxTask()
            .let { tasksDao.insertTask(it) }
            .let { it.right() }
    }

    /**
     * No filter is applied here; the Int from the DAO is returned unchanged inside Right.
     */
    override suspend fun deleteAll(): Either<AppFailure, Int> = safe {
        tasksDao
            .deleteAll()
            .let { it.right() }
    }

    /**
     * The DAO receives the full converted entity, unlike deleteTaskById, which sends only the id.
     */
    override suspend fun deleteTask(task: Task): Either<AppFailure, Int> = safe {
        task
            .toLocalInboxTask()
            .let { tasksDao.deleteTask(it) }
            .let { it.right() }
    }

    override suspend fun deleteTaskById(id: Long): Either<AppFailure, Int> = safe {
        tasksDao
            .deleteById(id)
            .let { it.right() }
    }

    /**
     * Like the delete above, the whole task is converted, so every mapped field is sent, not only
     * the ones that changed.
     */
    override suspend fun updateTask(task: Task): Either<AppFailure, Int> = safe {
        task
            .toLocalInboxTask()
            .let { tasksDao.updateTask(it) }
            .let { it.right() }
    }

    override suspend fun updateStateById(taskType: TaskType, id: Long): Either<AppFailure, Int> = safe {
        // Translates the task type into the string passed to the DAO; for example, a
        // TaskType.Completed value of any content becomes "COMPLETED". The when is an argument
        // expression with no else branch, so adding a TaskType subtype stops compilation here
        // until a string is chosen for it.
        tasksDao
            .updateStateById(
                when (taskType) {
                    // New is compared by value, while the other three are matched with is, so any
                    // instance of those types maps to the same string whatever its fields hold.
                    TaskType.New -> "NEW"
                    is TaskType.InProgress -> "IN_PROGRESS"
                    is TaskType.Completed -> "COMPLETED"
                    is TaskType.Ended -> "ENDED"
                },
                id,
            )
            .let { it.right() }
    }

    override suspend fun updateProgressById(
        taskProgress: TaskProgress,
        id: Long,
    ): Either<AppFailure, Int> = safe {
        // Only the progress field of the TaskProgress is forwarded, together with the id.
        tasksDao
            .updateProgressById(
                taskProgress.progress,
                id,
            )
            .let { it.right() }
    }

    override suspend fun updateRateById(
        rate: Double,
        id: Long,
    ): Either<AppFailure, Int> = safe {
        // The rate is forwarded without any range check.
        tasksDao
            .updateRateById(
                rate,
                id,
            )
            .let { it.right() }
    }

    override suspend fun updateApprovingById(id: Long): Either<AppFailure, Int> = safe {
        // The flag is always written as true; this class offers no call that sets it back to
        // false.
        tasksDao
            .updateApprovingById(
                true,
                id,
            )
            .let { it.right() }
    }

    /**
     * Not wrapped in safe, so anything thrown by the DAO lookup or by toInboxTask reaches the
     * caller as an exception rather than a Left.
     */
    override suspend fun getTask(id: Long): Task = tasksDao
        .getTask(id)
        .toInboxTask()

    /**
     * Calling this only builds the chain; the map runs on each list the DAO flow emits during
     * collection, converting it element by element.
     */
    override fun newListener(): Flow<List<Task>> = tasksDao
        .getNewInboxTasksListener()
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    /**
     * Count flows come straight from the DAO, with no mapping and no safe wrapper.
     */
    override fun newCountListener(): Flow<Long> = tasksDao.getNewInboxTasksCountListener()

    /**
     * One-shot counterpart of the count flow above.
     */
    override suspend fun newCount(): Long = tasksDao.getNewInboxTasksCount()

    /**
     * Offset is unwrapped to its offset field; for Offset 20 and limit 10, the DAO receives (20,
     * 10).
     */
    override fun newByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getNewInboxTasksByPriorityListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    /**
     * Named with a get prefix unlike its siblings, but the flow is built the same way.
     */
    override fun getNewByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getNewInboxTasksByLatestListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    /**
     * Suspending one-shot form of the priority listener, mapping a single list instead of a
     * stream.
     */
    override suspend fun newByPriority(offset: Offset, limit: Long): List<Task> = tasksDao
        .getNewInboxTasksByPriority(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    override fun newByRemainingDaysListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getNewInboxTasksByRemainingDaysListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun newByRemainingDays(offset: Offset, limit: Long): List<Task> = tasksDao
        .getNewInboxTasksByRemainingDays(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    /**
     * The in-progress group mirrors the new-task group: a full listener, counts, and paged latest,
     * priority and remaining-days variants.
     */
    override fun inProgressListener(): Flow<List<Task>> = tasksDao
        .getInProgressInboxTasksListener()
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override fun inProgressCountListener(): Flow<Long> = tasksDao.getInProgressInboxTasksCountListener()

    override suspend fun inProgressCount(): Long = tasksDao.getInProgressInboxTasksCount()

    override fun getInProgressByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getInProgressInboxTasksByLatestListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    /**
     * Paged like the other listeners, with Offset unwrapped before the call.
     */
    override fun inProgressByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getInProgressInboxTasksByPriorityListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun inProgressByPriority(offset: Offset, limit: Long): List<Task> = tasksDao
        .getInProgressInboxTasksByPriority(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    override fun inProgressByRemainingDaysListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getInProgressInboxTasksByRemainingDaysListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun inProgressByRemainingDays(offset: Offset, limit: Long): List<Task> = tasksDao
        .getInProgressInboxTasksByRemainingDays(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    /**
     * The completed group replaces remaining-days ordering with rate ordering.
     */
    override fun completedListener(): Flow<List<Task>> = tasksDao
        .getCompletedInboxTasksListener()
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override fun completedCountListener(): Flow<Long> = tasksDao.getCompletedInboxTasksCountListener()

    override suspend fun completedCount(): Long = tasksDao.getCompletedInboxTasksCount()

    override fun getCompletedByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getCompletedInboxTasksByLatestListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override fun completedByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getCompletedInboxTasksByPriorityListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun completedByPriority(offset: Offset, limit: Long): List<Task> = tasksDao
        .getCompletedInboxTasksByPriority(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    /**
     * Listener and one-shot rate queries share the same offset and limit handling as the priority
     * ones.
     */
    override fun completedByRateListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getCompletedInboxTasksByRateListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun completedByRate(offset: Offset, limit: Long): List<Task> = tasksDao
        .getCompletedInboxTasksByRate(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    /**
     * The ended group has the same shape as the completed group, including rate ordering.
     */
    override fun endedListener(): Flow<List<Task>> = tasksDao
        .getEndedInboxTasksListener()
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override fun endedCountListener(): Flow<Long> = tasksDao.getEndedInboxTasksCountListener()

    override suspend fun endedCount(): Long = tasksDao.getEndedInboxTasksCount()

    override fun getEndedByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getEndedInboxTasksByLatestListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override fun endedByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getEndedInboxTasksByPriorityListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun endedByPriority(offset: Offset, limit: Long): List<Task> = tasksDao
        .getEndedInboxTasksByPriority(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    /**
     * Each emitted list is converted in full on every emission, so cost grows with the page size.
     */
    override fun endedByRateListener(offset: Offset, limit: Long): Flow<List<Task>> = tasksDao
        .getEndedInboxTasksByRateListener(offset.offset, limit)
        .map { it.map { localInboxTask -> localInboxTask.toInboxTask() } }

    override suspend fun endedByRate(offset: Offset, limit: Long): List<Task> = tasksDao
        .getEndedInboxTasksByRate(offset.offset, limit)
        .map { localInboxTask -> localInboxTask.toInboxTask() }

    /**
     * The search text reaches the DAO unchanged, including an empty string; matching rules belong
     * to the DAO query. A search with no hits yields a Right of an empty list, not a Left.
     */
    override suspend fun searchNew(searchTxt: String): Either<AppFailure, List<Task>> = safe {
        tasksDao.searchNew(searchTxt)
            .map { localInboxTask -> localInboxTask.toInboxTask() }
            .let { it.right() }
    }

    override suspend fun searchInProgress(searchTxt: String): Either<AppFailure, List<Task>> = safe {
        tasksDao.searchInProgress(searchTxt)
            .map { localInboxTask -> localInboxTask.toInboxTask() }
            .let { it.right() }
    }

    override suspend fun searchCompleted(searchTxt: String): Either<AppFailure, List<Task>> = safe {
        tasksDao.searchCompleted(searchTxt)
            .map { localInboxTask -> localInboxTask.toInboxTask() }
            .let { it.right() }
    }

    override suspend fun searchEnded(searchTxt: String): Either<AppFailure, List<Task>> = safe {
        tasksDao.searchEnded(searchTxt)
            .map { localInboxTask -> localInboxTask.toInboxTask() }
            .let { it.right() }
    }

    /**
     * Issues one DAO call rather than merging the four per-state searches above.
     */
    override suspend fun searchAll(searchTxt: String): Either<AppFailure, List<Task>> = safe {
        tasksDao.searchAll(searchTxt)
            .map { localInboxTask -> localInboxTask.toInboxTask() }
            .let { it.right() }
    }
}
