/*
 * Reducer for a failed assignees update: it returns an Error tagged UPDATE whatever the current
 * state, so Retry becomes the only accepted action.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesErrorType
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object UpdateAssigneesErrorState : (TaskAssigneesState) -> TaskAssigneesState {
    override fun invoke(it: TaskAssigneesState): TaskAssigneesState =
        TaskAssigneesState.Error(AssigneesErrorType.UPDATE)

}
