package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

class StopRecordReducer(
    private val state: InboxDetailsState,
    private val action: InboxDetailsActions.StopRecord
) : Function1<InboxDetailsState, InboxDetailsState> {
    /**
     * Casts the constructor's state, not the argument, so a non-Success state throws; only playback is set
     * to Pause.
     */
    override fun invoke(currentState: InboxDetailsState) = (state as InboxDetailsState.Success).copy(
        playRecordState = PlayRecordState(PlayingState.Pause, action.player)
    )
}
