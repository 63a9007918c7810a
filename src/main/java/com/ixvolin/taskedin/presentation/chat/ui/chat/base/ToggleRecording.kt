package com.ixvolin.taskedin.presentation.chat.ui.chat.base

/**
 * Typing takes the old recording visibility, so exactly one of the two ends up true.
 */
internal val ToggleRecording: (ChatState).() -> ChatState = {
    copy(
        isTyping = this.recordingVisibility,
        recordingVisibility = !this.recordingVisibility
    )
}
