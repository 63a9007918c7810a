/*
 * Fetches the current user, then streams that user's message pages for the machine's room into the
 * given collector.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.MessagesResult
import kotlinx.coroutines.flow.FlowCollector

class LoadMessagesLambda(private val machine: ChatStateMachine) {
    suspend operator fun invoke(
        collector: FlowCollector<MessagesResult>,
        isInitial: Boolean
    ) {
        val user = machine.userManager.getCurrentUser()
        // Suspends until the page flow finishes.
        machine.roomManager.getMessagesPage(machine.roomId, user.id)
            .collect(collector)
    }
}
