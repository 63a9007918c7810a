package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * Typing and recording visibility are set as opposites here.
 */
internal val SetTypingOn: (ChatState).() -> ChatState = {
    copy(
        isTyping = true,
        recordingVisibility = false
    )
}
