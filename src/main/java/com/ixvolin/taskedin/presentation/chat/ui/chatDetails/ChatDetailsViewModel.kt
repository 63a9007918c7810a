/*
 * Connects ChatDetailsStateMachine's state and actions to the UI through the shared StateViewModel
 * base.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class ChatDetailsViewModel(machine: ChatDetailsStateMachine):StateViewModel<ChatDetailsState, ChatDetailsAction, Unit>(stateMachine = machine)
