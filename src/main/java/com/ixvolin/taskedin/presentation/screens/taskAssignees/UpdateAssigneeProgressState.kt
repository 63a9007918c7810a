/*
 * Reducer that returns a copy of the captured Success state whose assignee list is replaced by
 * newList, keeping every other field of the data and the task group id.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal class UpdateAssigneeProgressState(
    private val currentState: TaskAssigneesState,
    private val newList: List<TaskAssigneeUi>
) : (TaskAssigneesState) -> TaskAssigneesState {
    override fun invoke(it: TaskAssigneesState): TaskAssigneesState {
        // The invoke argument is ignored; currentState must be Success, since this cast throws
        // ClassCastException otherwise and smart-casts it for the copy below.
        currentState as TaskAssigneesState.Success
        return currentState.copy(
            data = currentState.data.copy(
                assignees = newList
            )
        )
    }
}
