/*
 * Discards a saved recording: hides the record view and clears both recordFile and
 * playRecordState, unlike cancelling, which leaves playRecordState alone.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class DeleteRecordEventReducer(
    private val state: State
) : (State) -> State {

    override fun invoke(st: State): State {
        return (state as State.Success).copy(
            recordViewVisibility = false,
            recordFile = null,
            playRecordState = null
        )
    }
}
