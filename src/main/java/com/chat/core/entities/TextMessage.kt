/*
 * A UserMessage that holds text, sender details, delivery status and flags, and can quote another
 * message.
 */
package com.chat.core.entities

import java.util.Date

data class TextMessage(
    override val id: MessageId,
    override val text: MessageText,
    override val timeStamp: Date,
    override val senderId: MessageSenderId,
    override val senderName: MessageSenderName,
    override val senderAvatar: MessageSenderAvatar,
    override val status: MessageStatus,
    override val isSender: Boolean,
    override val isForwarded: Boolean,
    override val isFavorite: Boolean,
    override val replyMessage: UserMessage?
) : UserMessage()
