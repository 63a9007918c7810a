/*
 * Immutable audio message: a MediaMessage carrying the shared message fields, the media url and
 * type, and its own display name and size. Data-class equality compares every constructor
 * property.
 */
package com.chat.core.entities

import java.util.Date

data class AudioMessage(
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
    override val replyMessage: UserMessage?,
    override val url: MediaUrl,
    override val type: MediaType,
    val displayName: MediaDisplayName,
    val size: MediaSize
) : MediaMessage() {
}
