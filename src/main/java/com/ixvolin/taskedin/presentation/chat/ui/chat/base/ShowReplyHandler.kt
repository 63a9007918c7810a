/*
 * Sets the reply message from a ShowReply action and, unlike hiding, leaves the reply animation
 * flag and every other field as they were.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState

internal class ShowReplyHandler {
    suspend operator fun invoke(
        action: BaseChatAction.ShowReply,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        setState { currentState ->
            currentState.copy(replyMessage = action.replyMessage)
        }
    }

}
