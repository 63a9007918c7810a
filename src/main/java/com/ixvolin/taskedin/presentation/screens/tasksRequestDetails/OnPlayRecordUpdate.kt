/*
 * Records that playback has started: copies the Success state and sets playRecordState to
 * PlayingState.Play, paired with the player carried by the PlayRecord action.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

internal class OnPlayRecordUpdate(
    private val state: TaskRequestDetailsState,
    private val action: TaskRequestDetailsActions.PlayRecord
) : (TaskRequestDetailsState) -> TaskRequestDetailsState {
    override fun invoke(it: TaskRequestDetailsState): TaskRequestDetailsState {
        // The incoming argument is unused, so the state captured at construction must already be
        // Success.
        return (state as TaskRequestDetailsState.Success).copy(
            playRecordState = PlayRecordState(
                PlayingState.Play,
                action.player
            )
        )
    }
}
