/*
 * A reducer that returns the captured state with its messages replaced and never reads the
 * incoming state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.ixvolin.taskedin.presentation.chat.entities.UiMessage

internal class ResetPlayerState(
    private val state: ChatState,
    private val newMessages: List<UiMessage>
) : (ChatState) -> ChatState {
    override fun invoke(it: ChatState): ChatState = state.copy(messages = newMessages)
}
