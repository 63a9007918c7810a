/*
 * Supplies the in-progress inbox with data by plugging the task repository into
 * BaseInboxStateMachine. The overrides provide a live task count, a live task list chosen by sort
 * order and row limit, a reload of one invalid task by its id, and the mapping of each task to a
 * row model. LATEST is passed to the base class as the default sorting.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.inProgress

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.remote.firebase.TaskedInReports
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment.InboxSorting
import kotlinx.coroutines.flow.Flow

/**
 * The repository is kept for the overrides; reports and communication are only forwarded to the
 * base class.
 */
class InProgressTasksStateMachine(
    private val repo : ITasksRepository,
    communication: Communication,
    taskedInReports: TaskedInReports
) :
    BaseInboxStateMachine(
        taskedInReports = taskedInReports,
        defaultSorting = InboxSorting.LATEST,
        communication = communication
    ) {

    override suspend fun getInvalidTask(task: TaskUi.Invalid): Task {
        return repo.getTask(task.id.id)
    }

    override fun tasksCountListener(): Flow<Long> {
        return repo.getInProgressCountListener()
    }

    /**
     * Each supported sort picks its own repository listener and passes limit through unchanged.
     * Any other InboxSorting value reaches the else branch and throws IllegalStateException naming
     * that sort.
     */
    override fun tasksSource(sorting: InboxSorting, limit: Long): Flow<List<Task>> {
        return when (sorting) {
            InboxSorting.REMAINING_DAYS -> {
                repo.getInProgressByRemainingDaysListener(limit = limit)
            }
            InboxSorting.PRIORITY -> {

                repo.getInProgressByPriorityListener(limit = limit)
            }
            InboxSorting.LATEST -> {
                repo.getInProgressByLatestTasksListener(limit = limit)
            }
            else -> throw IllegalStateException("Not valid sort (${sorting.name}) in InProgress Inbox State")
        }
    }

    override fun inboxTaskToTaskUi(task: Task): TaskUi {
        return task.toInProgressTaskInbox()
    }

}
