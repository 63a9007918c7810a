/*
 * Holds one image chat message as display data: sender details, delivery status, flags, an
 * optional reply, the media url and a type string.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import com.chat.core.entities.MessageStatus
import java.util.Date

/**
 * isSelected and position are var, and as data class properties they feed equals and hashCode.
 */
data class UiImageMessage(
    override val id: String,
    override val text: String,
    override val date: Date,
    override val time: String,
    override val senderId: String,
    override val senderName: String,
    override val senderAvatar: String,
    override val status: MessageStatus,
    override val isSender: Boolean,
    override val isFavorite: Boolean,
    override val isForwarded: Boolean,
    override var isSelected: Boolean,
    override val replyMessage: UiUserMessage? = null,
    override val url: String,
    override var position: Int,
    val type: String
) : UiMediaMessage()
