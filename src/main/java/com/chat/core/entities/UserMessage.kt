/*
 * Sealed base for chat messages from a user, holding sender identity, delivery status, flags and
 * an optional reply.
 */
package com.chat.core.entities

sealed class UserMessage : Message() {
    abstract val senderId: MessageSenderId
    abstract val senderName: MessageSenderName
    abstract val senderAvatar: MessageSenderAvatar
    abstract val status: MessageStatus
    abstract val isSender: Boolean
    abstract val isForwarded: Boolean
    abstract val isFavorite: Boolean
    abstract val replyMessage: UserMessage?
}
