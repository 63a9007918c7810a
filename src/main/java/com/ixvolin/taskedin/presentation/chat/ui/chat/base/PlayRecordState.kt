/*
 * A reducer that returns the captured state with the new messages and ignores the state passed in.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

internal class PlayRecordState(
    private val state: ChatState,
    private val newMessages: List<UiMessage>
) : (ChatState) -> ChatState {
    override fun invoke(it: ChatState): ChatState = state.copy(messages = newMessages)
}
