package com.ixvolin.taskedin.presentation.chat.unread_messages

import androidx.room.Embedded
import androidx.room.Relation

data class RoomWithUnreadMessages(
    @Embedded val room: ChatRoom,
    @Relation(parentColumn = "roomId", entityColumn = "roomId")
    val unreadMessages: List<UnreadMessage>,
)
