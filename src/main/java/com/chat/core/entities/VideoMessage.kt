/*
 * Immutable video message that combines the common message and sender fields with media URL, type,
 * display name, size and thumbnail.
 */
package com.chat.core.entities

import java.util.Date

/**
 * As a data class, equals and copy cover all sixteen properties, including the nested
 * replyMessage.
 */
data class VideoMessage(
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
    val size: MediaSize,
    val thumbnail: ThumbnailUrl
) : MediaMessage()
