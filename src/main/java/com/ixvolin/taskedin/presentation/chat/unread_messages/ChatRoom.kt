package com.ixvolin.taskedin.presentation.chat.unread_messages

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A chat room that has unread messages waiting in the notification tray; receiptUserId is the
 * user who sent the last of them.
 */
@Entity(tableName = "chat_rooms")
data class ChatRoom(
    @PrimaryKey val roomId: String,
    val roomType: String,
    val roomSubType: String,
    val roomName: String,
    val roomPictureUrl: String?,
    val receiptUserId: String?,
)
