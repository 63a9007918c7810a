/*
 * Picks one of two button-visibility updates depending on whether the user is typing.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState

internal suspend fun ChangeSendMessage(
    action: BaseChatAction.ChangeSendMessageUi,
    getState: () -> ChatState,
    setState: SetState<ChatState>
) = if (action.isTyping) {
    setState { SetTypingOn(this) }
} else {
    // When not typing, the send and record buttons swap visibility instead.
    setState { ToggleRecording(this) }
}
