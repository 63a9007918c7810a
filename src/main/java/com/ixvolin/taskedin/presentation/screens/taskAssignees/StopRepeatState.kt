/*
 * Reducer that returns a copy of the captured Success state with willRepeatableAgain set to false,
 * leaving other data and the task group id unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal class StopRepeatState(
    private val currentState: TaskAssigneesState
) : (TaskAssigneesState) -> TaskAssigneesState {
    override fun invoke(it: TaskAssigneesState): TaskAssigneesState {
        // The invoke argument is ignored; currentState must be Success, since this cast throws
        // ClassCastException otherwise and smart-casts it for copy.
        currentState as TaskAssigneesState.Success
        return currentState.copy(
            data = currentState.data.copy(
                willRepeatableAgain = false
            )
        )
    }
}
