package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal class AssigneesMachinePrepareForward: suspend (AssigneesAction.PrepareForward, () -> TaskAssigneesState, SetState<TaskAssigneesState>) -> Unit {
    override suspend fun invoke(
        action: AssigneesAction.PrepareForward,
        getState: () -> TaskAssigneesState,
        setState: SetState<TaskAssigneesState>
    ) {
        // The current state must be Success. Any other state throws ClassCastException here.
        val state = getState() as TaskAssigneesState.Success
        // Only taskIdToForward is replaced with the action's value. The rest of the Success state is copied
        // unchanged.
        setState {
            state.copy(taskIdToForward = action.taskId)
        }
    }
}
