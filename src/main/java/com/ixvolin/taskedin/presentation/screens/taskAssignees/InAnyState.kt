/*
 * A predicate that matches every assignees state, returning true whatever it receives.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object InAnyState : (TaskAssigneesState) -> Boolean {
    override fun invoke(state: TaskAssigneesState): Boolean = true
}
