/*
 * Reducer applied while a task is forwarded; it replaces any current state with Loading.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object ForwardTaskLoadingState : (TaskAssigneesState) -> TaskAssigneesState {

    override fun invoke(it: TaskAssigneesState): TaskAssigneesState =
        TaskAssigneesState.Loading

}
