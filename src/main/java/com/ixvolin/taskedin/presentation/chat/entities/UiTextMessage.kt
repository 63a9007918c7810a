package com.ixvolin.taskedin.presentation.chat.entities

import com.chat.core.entities.MessageStatus
import java.util.Date

/**
 * Represents text message which user can sent
 */
data class UiTextMessage(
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
    override var position: Int,
    override val replyMessage: UiUserMessage? = null,
) : UiUserMessage()
