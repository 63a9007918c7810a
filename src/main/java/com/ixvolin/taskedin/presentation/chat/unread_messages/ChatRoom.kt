package com.ixvolin.taskedin.presentation.chat.unread_messages

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A room that has unread messages, as a chat push message describes it.
 */
@Entity(tableName = "unread_chat_rooms")
data class ChatRoom(
    @PrimaryKey val roomId: String,
    val roomType: String,
    val roomSubType: String,
    val roomName: String,
    val roomPictureUrl: String?,
    val receiptUserId: String?,
)
