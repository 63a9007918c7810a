/*
 * Returns true only when the given assignees state is a Loading instance, and false for every
 * other state.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

object AssigneesMachineIsLoading : (TaskAssigneesState) -> Boolean {
    override fun invoke(state: TaskAssigneesState): Boolean {
        return state is TaskAssigneesState.Loading
    }
}
