/*
 * Exposes the state machine's onPlayRecord handler as a callable object, forwarding the PlayRecord
 * action, state getter and setter unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState

class PlayRecordFunction(private val machine: InboxDetailsStateMachine) {
    suspend operator fun invoke(
        state: InboxDetailsActions.PlayRecord,
        input: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) = machine.onPlayRecord(state, input, setState)
}
