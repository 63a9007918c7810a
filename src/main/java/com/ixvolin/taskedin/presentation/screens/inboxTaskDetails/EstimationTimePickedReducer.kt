/*
 * A state reducer that ignores its input and always moves the details screen to Loading.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

object EstimationTimePickedReducer : Function1<InboxDetailsState, InboxDetailsState> {
    override fun invoke(currentState: InboxDetailsState): InboxDetailsState {
        return InboxDetailsState.Loading
    }
}
