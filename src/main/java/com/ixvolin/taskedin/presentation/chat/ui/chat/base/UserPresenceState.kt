/*
 * A reducer that blanks the presence text and keeps every other field.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

internal object UserPresenceState : (ChatState) -> ChatState {
    override fun invoke(currentState: ChatState): ChatState = currentState.copy(
        userPresenceText = ""
    )
}
