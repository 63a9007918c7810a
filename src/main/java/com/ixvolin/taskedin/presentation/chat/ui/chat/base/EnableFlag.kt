package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * Shows the recording control while clearing typing and the attachment options.
 */
internal val EnableFlag: (ChatState).() -> ChatState = {
    copy(
        showAttachmentOptions = false,
        isTyping = false,
        recordingVisibility = true
    )
}
