/*
 * Forwards a delete-record event, with the state snapshot getter and the state setter, unchanged
 * to the state machine's onDeleteRecordEvent.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class DeleteRecordEventHandler(private val machine: CreateTaskStateMachine) {

    suspend operator fun invoke(
        event: CreateTaskActions.DeleteRecordEvent,
        snapshot: () -> State,
        state: SetState<State>,
    ) {
        // The arguments keep their order, and this call suspends until the machine's handler
        // returns.
        machine.onDeleteRecordEvent(event, snapshot, state)
    }

}
