/*
 * Ends a recording without keeping it: hides the recording panel, drops recordFile and zeroes
 * recordedTime on the captured Success state.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class CancelRecordingEventReducer(
    private val state: State
) : (State) -> State {

    override fun invoke(st: State): State {
        return (state as State.Success).copy(
            recordingVisibility = false,
            recordFile = null,
            recordedTime = 0L
        )
    }
}
