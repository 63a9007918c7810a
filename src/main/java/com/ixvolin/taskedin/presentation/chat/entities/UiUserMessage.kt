/*
 * Declares the fields every user-sent chat message shows in the UI, including sender details,
 * delivery status, flags and an optional replied-to message.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import com.chat.core.entities.MessageStatus

/**
 * Base class for user-sent UI messages
 */
sealed class UiUserMessage : UiMessage() {
    abstract val position: Int
    abstract val senderId: String
    abstract val senderName: String
    abstract val senderAvatar: String
    abstract val isSender: Boolean
    abstract val status: MessageStatus
    abstract val isFavorite: Boolean
    abstract val isForwarded: Boolean
    /**
     * Subclasses can change this one in place, because it is the only mutable field declared here.
     */
    abstract var isSelected: Boolean
    /**
     * This has the same type, so a replied-to message can itself point to another one.
     */
    abstract val replyMessage: UiUserMessage?
}
