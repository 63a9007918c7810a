/*
 * Connects the start-recording action to onStartRecordingEvent on the state machine, which holds
 * every recording-related state transition.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class StartRecordingHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * This is a suspend function, so anything onStartRecordingEvent awaits is awaited here too
     * before the handler completes.
     */
    suspend operator fun invoke(
        recording: CreateTaskActions.StartRecording,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onStartRecordingEvent(recording, snapshot, state)
}
