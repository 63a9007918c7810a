/*
 * Finishes a recording by hiding the recorder, storing recordFile and showing the record view,
 * with playback prepared as paused using the action's player.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SaveRecordEventReducer(
    private val state: State,
    private val recordFile: Attachment,
    private val action: CreateTaskActions.SaveRecordEvent
) : (State) -> State {

    override fun invoke(st: State): State {
        // Reads the captured state, not st, so a non-Success state throws ClassCastException;
        // PlayRecordReducer later switches this Pause to Play.
        return (state as State.Success).copy(
            recordingVisibility = false,
            recordFile = recordFile, recordViewVisibility = true, playRecordState = PlayRecordState(
                PlayingState.Pause, action.player
            )
        )
    }
}
