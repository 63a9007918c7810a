/*
 * Switches a Success state into recording mode, with the timer at zero. The base is the
 * constructor's state, not the invoked argument.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class StartRecordingStateUpdate(
    private val state: State
) : (State) -> State {
    override fun invoke(it: State): State {
        return (state as State.Success).copy(
            recordingVisibility = true,
            recordViewVisibility = false,
            recordedTime = 0
        )
    }
}
