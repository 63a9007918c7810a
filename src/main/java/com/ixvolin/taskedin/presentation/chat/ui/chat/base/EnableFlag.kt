package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * Shows the recording bar while hiding the send button.
 */
internal val EnableFlag: (ChatState).() -> ChatState = {
    copy(
        sendButtonVisibility = false,
        recordingVisibility = true
    )
}
