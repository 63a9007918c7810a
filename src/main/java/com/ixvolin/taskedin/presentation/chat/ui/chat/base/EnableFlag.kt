package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * Shows the recording bar and the send button, which sends the record while the text field is empty;
 * the record button, drawn in the send button's place, hides meanwhile.
 */
internal val EnableFlag: (ChatState).() -> ChatState = {
    copy(
        sendButtonVisibility = true,
        recordButtonVisibility = false,
        recordingVisibility = true
    )
}
