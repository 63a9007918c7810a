/*
 * Returns the state captured at construction with the new message list, and the argument is
 * ignored.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

internal class StopRecordState(
    private val state: ChatState,
    private val newMessages: List<UiMessage>
) : (ChatState) -> ChatState {
    override fun invoke(it: ChatState): ChatState = state.copy(messages = newMessages)
}
