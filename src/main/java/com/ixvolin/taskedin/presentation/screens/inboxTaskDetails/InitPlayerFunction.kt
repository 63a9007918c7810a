/*
 * Exposes the state machine's onInitPlayer handler as a callable object, forwarding the InitPlayer
 * action, state getter and setter unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState

class InitPlayerFunction(private val machine: InboxDetailsStateMachine) {
    suspend operator fun invoke(
        state: InboxDetailsActions.InitPlayer,
        input: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) = machine.onInitPlayer(state, input, setState)
}
