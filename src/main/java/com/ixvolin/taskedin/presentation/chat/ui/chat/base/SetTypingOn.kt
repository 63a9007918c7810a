package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * The send and record buttons are set as opposites here.
 */
internal val SetTypingOn: (ChatState).() -> ChatState = {
    copy(
        sendButtonVisibility = true,
        recordButtonVisibility = false
    )
}
