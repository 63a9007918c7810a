/*
 * Reducer for a failed assignees fetch: it ignores the current state and returns an Error tagged
 * LOADING, where Retry is accepted.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesErrorType
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object FetchAssigneesErrorState : (TaskAssigneesState) -> TaskAssigneesState {
    override fun invoke(fetchAssignees: TaskAssigneesState): TaskAssigneesState =
        TaskAssigneesState.Error(AssigneesErrorType.LOADING)

}
