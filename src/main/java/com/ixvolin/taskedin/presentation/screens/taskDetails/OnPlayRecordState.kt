package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

internal class OnPlayRecordState(
    private val currentState: TaskDetailsState,
    private val action: TaskDetailsActions.PlayRecord,
) : (TaskDetailsState) -> TaskDetailsState {
    /**
     * Returns a copy of currentState captured beforehand, not the argument, so changes made in between are
     * replaced. Marks Play with the action's player.
     */
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return (currentState as TaskDetailsState.Success).copy(
            playRecordState = PlayRecordState(
                PlayingState.Play,
                action.player
            )
        )
    }
}
