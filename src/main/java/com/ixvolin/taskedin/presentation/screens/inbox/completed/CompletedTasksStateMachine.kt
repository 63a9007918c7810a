/*
 * Supplies completed-task data to the shared inbox state machine: a live count, a live task list
 * per sorting, and a mapping from domain tasks to list rows. BaseInboxStateMachine calls these
 * overrides. Each stream comes from the repository's completed-task listeners. Invalid rows can be
 * reloaded in full by id.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.completed

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.remote.firebase.TaskedInReports
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment.InboxSorting
import kotlinx.coroutines.flow.Flow

/**
 * Passes LATEST as the sorting argument to the base class, together with the shared communication
 * and reporting objects.
 */
class CompletedTasksStateMachine constructor(
    private val repo: ITasksRepository,
    communication: Communication,
    taskedInReports: TaskedInReports
    ): BaseInboxStateMachine(
    InboxSorting.LATEST,
    communication,
    taskedInReports
) {
    override fun tasksCountListener(): Flow<Long> = repo.getCompletedCountListener()

    /**
     * Only PRIORITY, RATE and LATEST have completed-task queries. Any other sorting throws
     * IllegalStateException through error(), so the tab must never offer one. The limit goes
     * unchanged to the repository.
     */
    override fun tasksSource(sorting: InboxSorting, limit: Long): Flow<List<Task>> =
        when (sorting) {
            InboxSorting.PRIORITY -> repo.getCompletedByPriorityListener(limit = limit)
            InboxSorting.RATE -> repo.getCompletedByRateListener(limit = limit)
            InboxSorting.LATEST -> repo.getCompletedByLatestTasksListener(limit = limit)
            else -> error("Not valid sort (${sorting.name}) in Completed Inbox State")
        }

    /**
     * Every row goes through toCompletedTaskInbox, so rate and duration formatting follow that
     * mapper.
     */
    override fun inboxTaskToTaskUi(task: Task): TaskUi = task.toCompletedTaskInbox()

    /**
     * Fetches the full task again from the repository using the raw id inside the row's id
     * wrapper.
     */
    override suspend fun getInvalidTask(task: TaskUi.Invalid): Task = repo.getTask(task.id.id)


}
