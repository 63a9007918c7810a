/*
 * Marks the recording as playing by copying the current Success state into one whose
 * playRecordState is Play with the action's player.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class PlayRecordReducer(
    private val state: State,
    private val action: CreateTaskActions.PlayRecord
) : (State) -> State {

    override fun invoke(st: State): State {
        // Unlike the sibling reducers, reads st rather than a captured state, and returns it
        // unchanged instead of throwing when it is not Success.
        val current = st as? State.Success ?: return st
        return current.copy(
            playRecordState = PlayRecordState(
                PlayingState.Play, action.player
            )
        )
    }
}
