/*
 * Ignores its input and returns the captured Success state copied with the boolean argument set to
 * false; if the captured state is not Success, the cast throws ClassCastException.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

internal class FetchInboxDetailsCopyReducer(
    private val currentState: InboxDetailsState
) : (InboxDetailsState) -> InboxDetailsState {
    override fun invoke(it: InboxDetailsState): InboxDetailsState {
        val success = currentState as InboxDetailsState.Success
        return success.copy(success.taskDetails, false)
    }
}
