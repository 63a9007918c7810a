/*
 * Supplies the ended-tab data to the base state machine, which starts sorted by LATEST. It exposes
 * a live count of ended groups, a list flow picked by the current sort and page limit, and a
 * mapper that turns each group into its UI model with a locale taken from the stored language.
 */
package com.ixvolin.taskedin.presentation.screens.sent.ended

import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupStateMachine
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment.TaskGroupSorting
import java.util.Locale
import kotlinx.coroutines.flow.Flow

class EndedTaskGroupsStateMachine(
    private val repo: ITaskGroupRepository,
    private val langLocalDataSource: LanguageLocalDataSource,
) : BaseTaskGroupStateMachine(TaskGroupSorting.LATEST) {

    override fun tasksCountListener(): Flow<Long> {
        return repo.getEndedTasksCountListener()
    }

    /**
     * Only TITLE, END_DATE and LATEST are handled here; any other sorting throws
     * IllegalStateException through error(). The Long limit is narrowed with toInt before it
     * reaches the repository.
     */
    override fun tasksSource(sorting: TaskGroupSorting, limit: Long): Flow<List<TaskGroup>> {
        return when (sorting) {
            TaskGroupSorting.TITLE -> repo.getEndedTasksByTitleListener(limit.toInt())
            TaskGroupSorting.END_DATE -> repo.getEndedTasksByEndDateListener(limit.toInt())
            TaskGroupSorting.LATEST -> repo.getEndedTasksSortedByLatestListener(limit.toInt())
            else -> error("Not valid sort (${sorting.name}) in Ended Task Groups State")
        }
    }
    override fun taskGroupToTaskGroupUi(taskGroup: TaskGroup): TaskGroupUi {
        // Arabic gets exactly Locale("ar", "EG") because the mapper compares the locale by
        // equality to choose its year-first date pattern; every other language uses the device
        // default.
        val locale =
            if (langLocalDataSource.selectedLanguage == Languages.ARABIC.tag) {
                Locale("ar", "EG")
            } else {
                Locale.getDefault()
            }
            return taskGroup.toEndedTaskGroup(locale)
    }

}
