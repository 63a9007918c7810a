/*
 * Adapts the state machine's onInitPlayer into a suspending handler value that takes an InitPlayer
 * action, a current-state reader and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.SetState

class InitPlayerHandler(private val machine: TaskRequestDetailsStateMachine) : suspend (TaskRequestDetailsActions.InitPlayer, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit{

    override suspend fun invoke(action: TaskRequestDetailsActions.InitPlayer, getState: () -> TaskRequestDetailsState, setState: SetState<TaskRequestDetailsState>) {
        // All three arguments go through unchanged, so any player setup comes from onInitPlayer.
        machine.onInitPlayer(action, getState, setState)
    }
}
