package com.ixvolin.taskedin.presentation.chat.ui.chat.base

internal class ImageUrlStateReducer(private val imageUrl: String?) : (ChatState) -> ChatState {
    /**
     * Only the background picture is replaced; every other field carries over unchanged.
     */
    override fun invoke(currentState: ChatState): ChatState = currentState.copy(roomBackground = imageUrl)
}
