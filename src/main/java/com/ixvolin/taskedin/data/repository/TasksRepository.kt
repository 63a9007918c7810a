/*
 * Routes task operations from the domain repository interface to two data sources. Only fetch and
 * fetchAll go to the remote source; saving, CRUD, paged queries, counts and searches all go to the
 * local one. The class keeps no state beyond the two injected sources and adds no caching, so each
 * source's result, including any AppFailure inside an Either, reaches the caller unchanged.
 * Fetched tasks are not written locally here: a caller that wants them stored must pass the fetch
 * result to saveInboxTasks itself. Non-suspend listener methods hand back the local source's
 * Flows, while their suspend counterparts return one-off lists or counts.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.ITasksLocalDataSource
import com.ixvolin.taskedin.data.source.remote.ITasksRemoteDataSource
import com.ixvolin.taskedin.domain.entities.InboxRequest
import com.ixvolin.taskedin.domain.entities.Offset
import com.ixvolin.taskedin.domain.entities.PageSize
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskType
import com.ixvolin.taskedin.domain.entities.UserInboxRequest
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import kotlinx.coroutines.flow.Flow

class TasksRepository(
    private val localDataSource: ITasksLocalDataSource,
    private val remoteDataSource: ITasksRemoteDataSource,
) : ITasksRepository {

    /**
     * Takes a raw Int and wraps it as PageSize inside an InboxRequest before the remote call. For
     * example, fetch(20) sends InboxRequest(pageSize = PageSize(20)).
     */
    override suspend fun fetch(
        pageSize: Int
    ): Either<AppFailure, List<Task>> = remoteDataSource.fetch(
        InboxRequest(pageSize = PageSize(pageSize))
    )

    /**
     * Unlike fetch, the caller builds the UserInboxRequest, and it is forwarded as is.
     */
    override suspend fun fetchAll(inboxRequest: UserInboxRequest) =
        remoteDataSource.fetchAll(inboxRequest)

    /**
     * Stores a fetched list through the local inbox insert, which is separate from the single-task
     * insertTask below; the list is passed on without filtering.
     */
    override suspend fun saveInboxTasks(tasks: List<Task>) =
        localDataSource.insertInboxTasks(tasks)

    // ---------------- CRUD ----------------
    override suspend fun insertTask(task: Task): Either<AppFailure, Long> =
        localDataSource.insertTask(task)

    /**
     * The Int in each delete or update result comes straight from the local source; this class
     * adds nothing to it.
     */
    override suspend fun deleteAll(): Either<AppFailure, Int> = localDataSource.deleteAll()
    override suspend fun deleteTask(task: Task): Either<AppFailure, Int> =
        localDataSource.deleteTask(task)
    /**
     * Deletes by id alone, for callers that hold no full Task object, unlike deleteTask above.
     */
    override suspend fun deleteTaskById(id: Long): Either<AppFailure, Int> =
        localDataSource.deleteTaskById(id)

    override suspend fun updateTask(task: Task): Either<AppFailure, Int> =
        localDataSource.updateTask(task)
    /**
     * Each updateXById forwards the new value and the id to the local source in that same order.
     */
    override suspend fun updateStateById(
        taskType: TaskType,
        id: Long
    ): Either<AppFailure, Int> =
        localDataSource.updateStateById(taskType, id)

    override suspend fun updateProgressById(
        progress: TaskProgress,
        id: Long
    ): Either<AppFailure, Int> =
        localDataSource.updateProgressById(progress, id)

    override suspend fun updateRateById(
        rate: Double,
        id: Long
    ): Either<AppFailure, Int> =
        localDataSource.updateRateById(rate, id)
    /**
     * Only the id is passed, so what this update writes is decided entirely by the local source.
     */
    override suspend fun updateApprovingById(id: Long): Either<AppFailure, Int> =
        localDataSource.updateApprovingById(id)

    /**
     * The return type is inferred from the local getTask, so changing that signature also changes
     * this override's type; the same holds for the other overrides without a declared type.
     */
    override suspend fun getTask(id: Long) = localDataSource.getTask(id)

    /**
     * Offset and limit pass through untouched. Offset is a wrapper type while limit is a raw Long,
     * so a page of 20 is requested with limit 20 and the caller's own Offset.
     */
    override fun getNewByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.newByPriorityListener(offset, limit)

    /**
     * The local method names are not uniform: this one calls getNewByLatestTasksListener, while
     * the priority and remaining-days variants call names without the get prefix. Match the local
     * interface exactly when adding another sort.
     */
    override fun getNewByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.getNewByLatestTasksListener(offset, limit)

    /**
     * Suspend one-shot counterpart of the priority listener, for callers that need a snapshot
     * rather than a stream.
     */
    override suspend fun getNewByPriority(offset: Offset, limit: Long): List<Task> =
        localDataSource.newByPriority(offset, limit)

    override fun getNewByRemainingDaysListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.newByRemainingDaysListener(offset, limit)

    override suspend fun getNewByRemainingDays(offset: Offset, limit: Long): List<Task> =
        localDataSource.newByRemainingDays(offset, limit)

    /**
     * Takes no offset or limit, unlike the paged listeners around it.
     */
    override fun newListener(): Flow<List<Task>> =
        localDataSource.newListener()

    /**
     * Each state group pairs a count Flow with a suspend count read from the same local source.
     */
    override fun getNewCountListener(): Flow<Long> =
        localDataSource.newCountListener()

    override suspend fun getNewCount(): Long =
        localDataSource.newCount()

    override fun inProgressListener() = localDataSource.inProgressListener()

    override fun getInProgressByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.inProgressByPriorityListener(offset, limit)

    override fun getInProgressByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.getInProgressByLatestTasksListener(offset, limit)

    override suspend fun getInProgressByPriority(offset: Offset, limit: Long): List<Task> =
        localDataSource.inProgressByPriority(offset, limit)

    override fun getInProgressByRemainingDaysListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.inProgressByRemainingDaysListener(offset, limit)

    override suspend fun getInProgressByRemainingDays(offset: Offset, limit: Long): List<Task> =
        localDataSource.inProgressByRemainingDays(offset, limit)

    override fun getInProgressCountListener(): Flow<Long> =
        localDataSource.inProgressCountListener()

    override suspend fun getInProgressCount(): Long =
        localDataSource.inProgressCount()

    override fun completedListener() =
        localDataSource.completedListener()

    /**
     * The completed and ended groups offer a rate sort in place of the remaining-days sort used
     * for new and in-progress tasks.
     */
    override fun getCompletedByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.completedByPriorityListener(offset, limit)

    override fun getCompletedByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.getCompletedByLatestTasksListener(offset, limit)

    override suspend fun getCompletedByPriority(offset: Offset, limit: Long): List<Task> =
        localDataSource.completedByPriority(offset, limit)

    override fun getCompletedByRateListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.completedByRateListener(offset, limit)

    override suspend fun getCompletedByRate(offset: Offset, limit: Long): List<Task> =
        localDataSource.completedByRate(offset, limit)

    override fun getCompletedCountListener(): Flow<Long> =
        localDataSource.completedCountListener()

    override suspend fun getCompletedCount(): Long =
        localDataSource.completedCount()

    override fun endedListener() =
        localDataSource.endedListener()

    override fun getEndedByPriorityListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.endedByPriorityListener(offset, limit)

    override fun getEndedByLatestTasksListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.getEndedByLatestTasksListener(offset, limit)

    override suspend fun getEndedByPriority(offset: Offset, limit: Long): List<Task> =
        localDataSource.endedByPriority(offset, limit)

    override fun getEndedByRateListener(offset: Offset, limit: Long): Flow<List<Task>> =
        localDataSource.endedByRateListener(offset, limit)

    override suspend fun getEndedByRate(offset: Offset, limit: Long): List<Task> =
        localDataSource.endedByRate(offset, limit)

    override fun getEndedCountListener(): Flow<Long> =
        localDataSource.endedCountListener()

    override suspend fun getEndedCount(): Long =
        localDataSource.endedCount()

    /**
     * The search text is passed unchanged, so any trimming or handling of empty text is left to
     * the local source.
     */
    override suspend fun searchNew(searchTxt: String) =
        localDataSource.searchNew(searchTxt)
    override suspend fun searchInProgress(searchTxt: String) =
        localDataSource.searchInProgress(searchTxt)
    override suspend fun searchCompleted(searchTxt: String) =
        localDataSource.searchCompleted(searchTxt)
    override suspend fun searchEnded(searchTxt: String) =
        localDataSource.searchEnded(searchTxt)
    /**
     * Covers every state at once, unlike the four per-state searches above.
     */
    override suspend fun searchAll(searchTxt: String) =
        localDataSource.searchAll(searchTxt)

}
