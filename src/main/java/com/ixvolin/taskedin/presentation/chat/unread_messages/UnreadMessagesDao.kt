package com.ixvolin.taskedin.presentation.chat.unread_messages

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

/**
 * The chat rooms and their unread messages behind the chat notifications.
 */
@Dao
interface UnreadMessagesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRoom(room: ChatRoom)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUnreadMessage(message: UnreadMessage)

    @Transaction
    suspend fun insertRoomWithUnreadMessage(room: ChatRoom, message: UnreadMessage) {
        insertRoom(room)
        insertUnreadMessage(message)
    }

    @Transaction
    @Query("SELECT * FROM chat_rooms")
    suspend fun getRoomsWithUnreadMessages(): List<RoomWithUnreadMessages>

    @Query("DELETE FROM unread_messages WHERE roomId = :roomId")
    suspend fun removeRoomUnreadMessages(roomId: String)

    @Query("DELETE FROM unread_messages")
    suspend fun deleteAll()
}
