/*
 * Supplies the ended-tasks inbox with data by filling in the hooks of BaseInboxStateMachine: a
 * live count of ended tasks, a task-list flow chosen by sorting and limit, a per-task mapping to
 * TaskUi, and a reload of one task shown as invalid. LATEST is the sorting passed to the base.
 */
package com.ixvolin.taskedin.presentation.screens.inbox.ended

import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.source.remote.firebase.TaskedInReports
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.inbox.BaseInboxStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment
import java.util.Locale
import kotlinx.coroutines.flow.Flow

internal class EndedTasksStateMachine(
    private val repo: ITasksRepository,
    private val langLocalDataSource: LanguageLocalDataSource,
    communication: Communication,
    taskedInReports: TaskedInReports
) : BaseInboxStateMachine(InboxSortingFragment.InboxSorting.LATEST, communication, taskedInReports) {

    override fun tasksCountListener(): Flow<Long> {
        return repo.getEndedCountListener()
    }

    /**
     * Only PRIORITY, RATE and LATEST map to a repository listener. Any other sorting throws
     * IllegalStateException, so the sort options offered on this tab must stay within these three.
     */
    override fun tasksSource(
        sorting: InboxSortingFragment.InboxSorting,
        limit: Long
    ): Flow<List<Task>> = when (sorting) {
        InboxSortingFragment.InboxSorting.PRIORITY -> {
            repo.getEndedByPriorityListener(limit = limit)
        }
        InboxSortingFragment.InboxSorting.RATE -> {
            repo.getEndedByRateListener(limit = limit)
        }
        InboxSortingFragment.InboxSorting.LATEST -> {
            repo.getEndedByLatestTasksListener(limit = limit)
        }
        else -> throw IllegalStateException("Not valid sort (${sorting.name}) in Ended Inbox State")
    }

    override fun inboxTaskToTaskUi(task: Task): TaskUi {
        // If the selected language tag is Arabic, dates are formatted with an Egypt Arabic locale.
        // Every other language uses the device default locale.
        val local = if (langLocalDataSource.selectedLanguage == Languages.ARABIC.tag) Locale("ar", "EG") else Locale.getDefault()
        return task.toEndedTaskInbox(local)
    }

    /**
     * Fetches the task again from the repository by the raw value inside its id.
     */
    override suspend fun getInvalidTask(task: TaskUi.Invalid): Task {
        return repo.getTask(task.id.id)
    }
}
