/*
 * Adapts the state machine's acceptTask into a suspending handler value that takes an ApproveTask
 * action, a current-state reader and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.SetState

class ApproveTaskHandler(private val machine: TaskRequestDetailsStateMachine) : suspend (TaskRequestDetailsActions.ApproveTask, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit{

    override suspend fun invoke(action: TaskRequestDetailsActions.ApproveTask, getState: () -> TaskRequestDetailsState, setState: SetState<TaskRequestDetailsState>) {
        // All three arguments go through unchanged, so any state change comes from acceptTask.
        machine.acceptTask(action, getState, setState)
    }
}
