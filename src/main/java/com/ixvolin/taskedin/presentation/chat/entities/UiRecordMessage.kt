/*
 * Holds a recorded media chat message: the sender, status and reply fields it shares with other
 * user messages, plus a type string and an optional playback state.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import com.chat.core.entities.MessageStatus
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import java.util.Date

/**
 * isSelected and position are the only var fields, so reassigning either changes this data class's
 * equals and hashCode results.
 */
data class UiRecordMessage(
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
    val type: String,
    val playRecordState: PlayRecordState? = null,
) : UiMediaMessage()
