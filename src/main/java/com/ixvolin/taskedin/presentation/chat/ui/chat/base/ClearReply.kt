package com.ixvolin.taskedin.presentation.chat.ui.chat.base

@Suppress("PropertyName")
internal object ClearReply : (ChatState) -> ChatState {
    /**
     * Drops the pending reply and clears the reply animation flag together.
     */
    override fun invoke(currentState: ChatState) = currentState.copy(
        replyMessage = null,
        animateReply = false
    )
}
