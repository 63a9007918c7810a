/*
 * Routes a cancel-recording event to the shared state machine, which alone decides how the
 * recording and State change.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class CancelRecordingEventHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Suspends for as long as onCancelRecordingEvent does. The machine writes any new State
     * through the given SetState and returns its result unchanged.
     */
    suspend operator fun invoke(
        event: CreateTaskActions.CancelRecordingEvent,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onCancelRecordingEvent(event, snapshot, state)
}
