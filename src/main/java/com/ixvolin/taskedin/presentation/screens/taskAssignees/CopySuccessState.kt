package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

/**
 * The state passed in is ignored; the result is rebuilt from the Success captured at construction,
 * so changes made since then are discarded.
 */
internal class CopySuccessState(
    private val currantState: TaskAssigneesState.Success
) : (TaskAssigneesState) -> TaskAssigneesState {

    // Keeps the first two properties and clears the third one
    override fun invoke(state: TaskAssigneesState): TaskAssigneesState =
        currantState.copy(currantState.component1(), currantState.component2(), null)
}
