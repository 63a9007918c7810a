package com.ixvolin.taskedin.presentation.chat.unread_messages

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * The unread chat messages kept for the notifications until their room is opened.
 */
@Dao
abstract class UnreadMessagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRoom(chatRoom: ChatRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUnreadMessage(unreadMessage: UnreadMessage)

    @Transaction
    open suspend fun insertRoomWithUnreadMessage(chatRoom: ChatRoom, unreadMessage: UnreadMessage) {
        insertRoom(chatRoom)
        insertUnreadMessage(unreadMessage)
    }

    @Transaction
    @Query("SELECT * FROM unread_chat_rooms")
    abstract suspend fun getRoomsWithUnreadMessages(): List<RoomWithUnreadMessages>

    @Query("DELETE FROM unread_messages WHERE roomId = :roomId")
    abstract suspend fun deleteRoomMessages(roomId: String)

    @Query("DELETE FROM unread_chat_rooms WHERE roomId = :roomId")
    abstract suspend fun deleteRoom(roomId: String)

    @Transaction
    open suspend fun removeRoomUnreadMessages(roomId: String) {
        deleteRoomMessages(roomId)
        deleteRoom(roomId)
    }

    @Query("DELETE FROM unread_messages")
    abstract suspend fun deleteAllMessages()

    @Query("DELETE FROM unread_chat_rooms")
    abstract suspend fun deleteAllRooms()

    @Transaction
    open suspend fun deleteAll() {
        deleteAllMessages()
        deleteAllRooms()
    }
}
