/*
 * Starts recording with playback on and clears the too-short flag, copying all other fields.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

@Suppress("PropertyName")
internal object ChatStateUpdate3 : (ChatState) -> ChatState {
    override fun invoke(currentState: ChatState) = currentState.copy(
        isRecording = true,
        isRecordPlaying = true,
        isRecordTooShort = false
    )
}
