/*
 * Sends the stop-record action to the state machine and leaves all handling of the recording to
 * onStopRecord.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class StopRecordHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Any State change made by onStopRecord goes through the passed SetState; this class never
     * writes State itself.
     */
    suspend operator fun invoke(
        record: CreateTaskActions.StopRecord,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onStopRecord(record, snapshot, state)
}
