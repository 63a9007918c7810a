/*
 * Reducer for a failed task group deletion: it ignores the current state and returns an Error
 * tagged DELETE.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesErrorType
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object DeleteTaskGroupErrorState : (TaskAssigneesState) -> TaskAssigneesState {
    override fun invoke(state: TaskAssigneesState): TaskAssigneesState =
        TaskAssigneesState.Error(AssigneesErrorType.DELETE)
}
