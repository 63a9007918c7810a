/*
 * Reducer that replaces any state it receives with InboxDetailsState.Error.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

internal object FetchInboxDetailsErrorReducer : (InboxDetailsState) -> InboxDetailsState {
    override fun invoke(it: InboxDetailsState): InboxDetailsState {
        return InboxDetailsState.Error
    }
}
