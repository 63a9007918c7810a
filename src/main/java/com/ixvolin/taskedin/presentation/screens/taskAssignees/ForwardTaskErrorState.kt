/*
 * Reducer for a failed task forward: it ignores the current state and returns an Error tagged
 * FORWARD, after which Retry is the only accepted action.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesErrorType
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object ForwardTaskErrorState : (TaskAssigneesState) -> TaskAssigneesState {

    override fun invoke(it: TaskAssigneesState): TaskAssigneesState =
        TaskAssigneesState.Error(AssigneesErrorType.FORWARD)
}
