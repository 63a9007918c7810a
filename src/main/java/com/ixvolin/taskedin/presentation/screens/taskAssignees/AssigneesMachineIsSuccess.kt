/*
 * Returns true only when the given assignees state is a Success instance, and false for every
 * other state.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

object AssigneesMachineIsSuccess : (TaskAssigneesState) -> Boolean {
    override fun invoke(state: TaskAssigneesState): Boolean {
        return state is TaskAssigneesState.Success
    }
}
