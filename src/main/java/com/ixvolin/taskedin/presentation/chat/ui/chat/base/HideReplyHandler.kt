package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState

internal class HideReplyHandler {
    suspend operator fun invoke(
        action: BaseChatAction.HideReply,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        // The reply animation flag always takes action.animate, so false also overwrites it.
        setState { currentState ->
            currentState.copy(
                replyMessage = null,
                animateReply = action.animate
            )
        }
    }

}
