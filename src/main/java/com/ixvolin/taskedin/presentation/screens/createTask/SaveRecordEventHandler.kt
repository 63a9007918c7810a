/*
 * Passes the save-record event to the state machine, so this class is only the link between the
 * action type and onSaveRecordEvent.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SaveRecordEventHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Nothing is checked or altered here: the event, snapshot and SetState reach the machine
     * exactly as received.
     */
    suspend operator fun invoke(
        event: CreateTaskActions.SaveRecordEvent,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onSaveRecordEvent(event, snapshot, state)
}
