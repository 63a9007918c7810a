/*
 * Reducer that ignores the state it is given and always returns Empty; the argument is unused.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object FetchAssigneesEmptyState : (TaskAssigneesState) -> TaskAssigneesState {

    override fun invoke(fetchAssignees: TaskAssigneesState): TaskAssigneesState = TaskAssigneesState.Empty
}
