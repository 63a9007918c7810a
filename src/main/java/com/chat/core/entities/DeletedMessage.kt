/*
 * A deleted Message that keeps its text, timestamp and sender identity; it has no status, reply,
 * forwarding, favorite or media fields.
 */
package com.chat.core.entities

import java.util.Date

data class DeletedMessage(
    override val id: MessageId,
    override val text: MessageText,
    override val timeStamp: Date,
    val senderId: MessageSenderId,
    val senderName: MessageSenderName,
    val senderAvatar: MessageSenderAvatar,
    val isSender: Boolean
) : Message()
