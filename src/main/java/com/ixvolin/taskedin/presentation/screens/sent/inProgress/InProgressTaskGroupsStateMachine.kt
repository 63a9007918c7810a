/*
 * Feeds the base task-group state machine with in-progress data from the repository: a live task
 * count, a list stream chosen by sort order and capped by a limit, and a mapper to UI rows.
 * Sorting starts at LATEST.
 */
package com.ixvolin.taskedin.presentation.screens.sent.inProgress

import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.sent.BaseTaskGroupStateMachine
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment.TaskGroupSorting
import kotlinx.coroutines.flow.Flow

class InProgressTaskGroupsStateMachine(private val repo: ITaskGroupRepository) :
    BaseTaskGroupStateMachine(TaskGroupSorting.LATEST) {

    override fun tasksCountListener(): Flow<Long> =
        repo.getInProgressTasksCountListener()

    /**
     * Maps each supported sort to its repository listener. The Long limit is narrowed with toInt,
     * which keeps only the low 32 bits of values outside the Int range.
     */
    override fun tasksSource(sorting: TaskGroupSorting,limit:Long): Flow<List<TaskGroup>> = when (sorting) {
        TaskGroupSorting.REMAINING_DAYS -> {
            repo.getInProgressTasksSortedByRemainingDaysListener(limit.toInt())
        }
        TaskGroupSorting.PRIORITY -> {
            repo.getInProgressTasksSortedByPriorityListener(limit.toInt())
        }
        TaskGroupSorting.TITLE -> {
            repo.getInProgressTasksSortedByTitleListener(limit.toInt())
        }
        TaskGroupSorting.LATEST -> {
            repo.getInProgressTasksSortedByLatestListener(limit.toInt())
        }
        else -> {
            // Any other sort value throws as soon as a source is requested for it.
            throw IllegalStateException("Not valid sort (${sorting.name}) in InProgress Task Groups State")
        }
    }

    override fun taskGroupToTaskGroupUi(taskGroup: TaskGroup): TaskGroupUi = taskGroup.toInProgressTaskGroup()

}
