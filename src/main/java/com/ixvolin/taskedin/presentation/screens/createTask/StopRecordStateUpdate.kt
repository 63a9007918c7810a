/*
 * Marks playback as paused and keeps the action's player. The base is the constructor's state, not
 * the invoked argument, and any state other than Success fails the cast.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class StopRecordStateUpdate(
    private val state: State,
    private val action: CreateTaskActions.StopRecord
) : (State) -> State {
    override fun invoke(it: State): State {
        return (state as State.Success).copy(
            playRecordState = PlayRecordState(PlayingState.Pause, action.player)
        )
    }
}
