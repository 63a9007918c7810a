/*
 * Records that playback has paused: copies the Success state and sets playRecordState to
 * PlayingState.Pause, paired with the player carried by the StopRecord action.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

internal class OnStopRecordUpdate(
    private val state: TaskRequestDetailsState,
    private val action: TaskRequestDetailsActions.StopRecord
) : (TaskRequestDetailsState) -> TaskRequestDetailsState {
    override fun invoke(it: TaskRequestDetailsState): TaskRequestDetailsState {
        // The incoming argument is unused, so the state captured at construction must already be
        // Success.
        return (state as TaskRequestDetailsState.Success).copy(
            playRecordState = PlayRecordState(
                PlayingState.Pause,
                action.player
            )
        )
    }
}
