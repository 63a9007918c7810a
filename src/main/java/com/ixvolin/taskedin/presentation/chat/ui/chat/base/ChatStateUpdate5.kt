/*
 * Stops recording and playback, flags the record as too short, clears the reply and marks the list
 * as not scrolled to the bottom.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

@Suppress("PropertyName")
internal object ChatStateUpdate5 : (ChatState) -> ChatState {
    override fun invoke(currentState: ChatState) = currentState.copy(
        isRecording = false,
        isRecordPlaying = false,
        isRecordTooShort = true,
        replyMessage = null,
        isScrolledBottom = false
    )
}
