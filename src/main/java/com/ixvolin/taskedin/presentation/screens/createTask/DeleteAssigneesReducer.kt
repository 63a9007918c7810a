/*
 * Removes one assignee from the captured Success state, filtering the display list and the id list
 * together so they stay in step.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class DeleteAssigneesReducer(
    private val state: State,
    private val action: CreateTaskActions.DeleteAssignee
) : (State) -> State {

    override fun invoke(st: State): State {
        // Both filters drop every matching entry, not just the first; the Int id list is matched
        // by converting the assignee id's value with toInt().
        return (state as State.Success).copy(
            assigneesList = state.assigneesList.filter { employeeListUIModel ->
                employeeListUIModel.id != action.assignee.id
            },
            assigneesListIds = state.assigneesListIds.filter { employeeId ->
                employeeId != action.assignee.id.value.toInt()
            }
        )
    }
}
