/*
 * A state transform that ignores its input and always returns the Loading state.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object ToLoadingState : (TaskAssigneesState) -> TaskAssigneesState {
    override fun invoke(state: TaskAssigneesState): TaskAssigneesState = TaskAssigneesState.Loading
}
