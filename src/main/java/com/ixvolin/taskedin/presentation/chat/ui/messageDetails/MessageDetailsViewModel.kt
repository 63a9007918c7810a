/*
 * Exposes the state machine to the UI through StateViewModel and supplies the chat SDK's
 * configured base URL for avatar links.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import com.chat.firebaseimpl.ChatSdk
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class MessageDetailsViewModel(machine: MessageDetailsStateMachine) :
    StateViewModel<MessageDetailsState, MessageDetailsAction, Unit>(machine) {

    val baseUrl: String get() = ChatSdk.configuration.baseUrl
}
