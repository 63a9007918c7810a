/*
 * Reduces any details state, whatever it holds, to the single Loading state.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

object UpdateProgressReducer : Function1<InboxDetailsState, InboxDetailsState> {
    override fun invoke(currentState: InboxDetailsState): InboxDetailsState {
        return InboxDetailsState.Loading
    }
}
