package com.ixvolin.taskedin.presentation.chat.unread_messages

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A received chat message not read yet, kept to rebuild the chat notifications.
 */
@Entity(tableName = "unread_messages")
data class UnreadMessage(
    @PrimaryKey val messageId: String,
    val messageType: String,
    val messageText: String,
    val url: String?,
    val messageTimeStamp: Long,
    val roomId: String,
    val senderId: String,
    val senderName: String,
    val senderAvatarUrl: String?,
)
