/*
 * Reducer used while a task group is deleted; it replaces any current state with Loading.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal object DeleteTaskGroupLoadingState : (TaskAssigneesState) -> TaskAssigneesState {

    override fun invoke(state: TaskAssigneesState): TaskAssigneesState = TaskAssigneesState.Loading

}
