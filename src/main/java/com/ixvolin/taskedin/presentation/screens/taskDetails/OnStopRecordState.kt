package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

internal class OnStopRecordState(
    private val currentState: TaskDetailsState,
    private val action: TaskDetailsActions.StopRecord,
) : (TaskDetailsState) -> TaskDetailsState {
    /**
     * Returns a copy of currentState, not the argument, and requires Success. Marks Pause but keeps the
     * action's player in the state.
     */
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return (currentState as TaskDetailsState.Success).copy(
            playRecordState = PlayRecordState(
                PlayingState.Pause,
                action.player
            )
        )
    }
}
