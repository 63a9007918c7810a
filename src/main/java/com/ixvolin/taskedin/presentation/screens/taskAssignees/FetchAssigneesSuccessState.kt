/*
 * Reducer built once a fetch succeeds: it ignores the incoming state and returns Success holding
 * the fetched UI data and the task group id taken from the triggering FetchAssignees action.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskGroupDetailsUi

internal class FetchAssigneesSuccessState(
    private val resultUi: TaskGroupDetailsUi,
    private val action: AssigneesAction.FetchAssignees
) : (TaskAssigneesState) -> TaskAssigneesState {

    override fun invoke(fetchAssignees: TaskAssigneesState): TaskAssigneesState =
        TaskAssigneesState.Success(resultUi, action.taskGroupId)

}
