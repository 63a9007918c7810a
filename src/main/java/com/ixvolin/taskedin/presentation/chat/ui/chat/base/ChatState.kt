/*
 * Holds one immutable snapshot of what the chat screen shows: the message list with its paging and
 * error flags, the room and presence text, and the state of the input and reply controls. As a
 * data class, each change is made by copying it with only the changed fields set.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.Room
import com.chat.core.entities.UserIndication
import com.ixvolin.taskedin.presentation.chat.entities.UiMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage

/**
 * With all defaults, the instance describes the screen before any data arrives: messages and room
 * both loading, the record button shown, and the send button hidden.
 */
data class ChatState(
    // Message related
    val isMessagesLoading: Boolean = true,
    val messages: List<UiMessage> = emptyList(),
    val emptyMessagesVisibility: Boolean = false,
    val messagesErrorVisibility: Boolean = false,
    val MessagesErrorText: String = "",
    val isMessageLoadingMore: Boolean = false,
    val isLastPage: Boolean = false,

    // Room related
    val isRoomLoading: Boolean = true,
    val isRoomSuccess: Boolean = false,
    val room: Room? = null,
    val roomBackground: String? = null,
    val userPresenceText: String = "",

    // Interaction
    val indication: UserIndication = UserIndication.Undefined,
    val recordingVisibility: Boolean = false,
    val sendButtonVisibility: Boolean = false,
    val recordButtonVisibility: Boolean = true,
    val replyMessage: UiUserMessage? = null,
    val animateReply: Boolean = false
)
