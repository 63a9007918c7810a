/*
 * Marks the keyboard as open and copies every other ChatState field unchanged.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

@Suppress("PropertyName")
internal object ChatStateUpdate2 : (ChatState) -> ChatState {
    override fun invoke(currentState: ChatState) = currentState.copy(
        isKeyboardOpen = true
    )
}
