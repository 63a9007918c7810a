/*
 * Wraps RecentChatStateMachine in a view model and exposes the chat-creation switch read from
 * ChatSdk.configuration.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import com.chat.firebaseimpl.ChatSdk
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class RecentChatViewModel(machine: RecentChatStateMachine) :
    StateViewModel<RecentChatState, Unit, Unit>(
        stateMachine = machine
    ) {

    fun disableChatCreate(): Boolean = ChatSdk.configuration.disableChatCreate
}
