/*
 * Supplies the new-tasks inbox to the shared inbox state machine, starting from LATEST sorting. It
 * provides a count listener and a repository flow chosen by the sorting, limited to a given size.
 * Each task goes through toNewTaskInbox, and an invalid row can be refetched by its id.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.newInbox

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.remote.firebase.TaskedInReports
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment

import kotlinx.coroutines.flow.Flow

class NewTasksStateMachine (
    private val repo: ITasksRepository,
    communication: Communication,
    taskedInReports: TaskedInReports
) : BaseInboxStateMachine(
    defaultSorting = InboxSortingFragment.InboxSorting.LATEST,
    communication = communication,
    taskedInReports = taskedInReports
) {

    override fun tasksCountListener(): Flow<Long> = repo.getNewCountListener()

    /**
     * Only REMAINING_DAYS, PRIORITY and LATEST are handled here. Any other sorting throws
     * IllegalStateException, so the sort options offered for this tab must stay within these.
     */
    override fun tasksSource(sorting: InboxSortingFragment.InboxSorting, limit: Long): Flow<List<Task>> = when (sorting) {
        InboxSortingFragment.InboxSorting.REMAINING_DAYS -> repo.getNewByRemainingDaysListener(limit = limit)
        InboxSortingFragment.InboxSorting.PRIORITY -> repo.getNewByPriorityListener(limit = limit)
        InboxSortingFragment.InboxSorting.LATEST -> repo.getNewByLatestTasksListener(limit = limit)
        else -> throw IllegalStateException("Not valid sort (${sorting.name}) in New Inbox State")
    }

    override fun inboxTaskToTaskUi(task: Task) = task.toNewTaskInbox()

    /**
     * Looks the task up again in the repository by the id string inside the invalid row.
     */
    override suspend fun getInvalidTask(task: TaskUi.Invalid) = repo.getTask(task.id.id)
}
