/*
 * Thin entry point that turns a play-record action into a call to the state machine's onPlayRecord
 * method.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class PlayRecordHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Calling snapshot lets the machine read State at the moment it needs it, rather than a copy
     * fixed when this handler was invoked.
     */
    suspend operator fun invoke(
        record: CreateTaskActions.PlayRecord,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onPlayRecord(record, snapshot, state)
}
