/*
 * Exposes the state machine's onStopRecord handler as a callable object, forwarding the StopRecord
 * action, state getter and setter unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState

class StopRecordFunction(private val machine: InboxDetailsStateMachine) {
    suspend operator fun invoke(
        state: InboxDetailsActions.StopRecord,
        input: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) = machine.onStopRecord(state, input, setState)
}
