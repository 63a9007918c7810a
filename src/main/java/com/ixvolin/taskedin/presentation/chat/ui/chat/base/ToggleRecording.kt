package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * The send button takes the old record button visibility, so exactly one of the two ends up true.
 */
internal val ToggleRecording: (ChatState).() -> ChatState = {
    copy(
        sendButtonVisibility = this.recordButtonVisibility,
        recordButtonVisibility = !this.recordButtonVisibility
    )
}
