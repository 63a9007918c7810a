/*
 * Wraps a messages-result flow so each collector receives pairs of UI messages and last-page flag
 * instead of raw results.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.MessagesResult
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessagesMapFlow(
    private val source: Flow<MessagesResult>,
    private val machine: ChatStateMachine
) : Flow<Pair<List<UiMessage>, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<UiMessage>, Boolean>>) {
        // Mapping runs only while this flow is being collected.
        source.collect(MessagesMapCollector(collector, machine))
    }
}
