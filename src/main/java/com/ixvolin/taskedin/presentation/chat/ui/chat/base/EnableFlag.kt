package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * Shows the recording bar and the send button, which sends the record while the text field is empty.
 */
internal val EnableFlag: (ChatState).() -> ChatState = {
    copy(
        sendButtonVisibility = true,
        recordingVisibility = true
    )
}
