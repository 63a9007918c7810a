/*
 * Turns each messages result into UI messages paired with its last-page flag and forwards that
 * pair downstream.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.MessagesResult
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.toUiMessage
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapCollector(
    private val downstream: FlowCollector<Pair<List<UiMessage>, Boolean>>,
    private val machine: ChatStateMachine
) : FlowCollector<MessagesResult> {
    override suspend fun emit(value: MessagesResult) {
        // Each message's index within its page is passed along, so the first message gets index 0.
        val uiMessages = value.messages.mapIndexed { index, message ->
            message.toUiMessage(machine.context, index)
        }
        downstream.emit(uiMessages to value.isLastPage)
    }
}
