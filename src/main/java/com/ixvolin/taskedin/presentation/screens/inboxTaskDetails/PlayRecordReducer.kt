package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

class PlayRecordReducer(
    private val state: InboxDetailsState,
    private val action: InboxDetailsActions.PlayRecord
) : Function1<InboxDetailsState, InboxDetailsState> {
    /**
     * Reads the constructor's state, not the argument, and throws ClassCastException unless that state is
     * Success.
     */
    override fun invoke(currentState: InboxDetailsState) = (state as InboxDetailsState.Success).copy(
        playRecordState = PlayRecordState(PlayingState.Play, action.player)
    )
}
