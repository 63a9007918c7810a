/*
 * Room queries on the message_last_seen table: counting rows, inserting, deleting all rows or
 * those of one room, and reading a single row for a room, which comes back null when the room has
 * none.
 */
package com.chat.firebaseimpl

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.chat.firebaseimpl.messages.LocalLastSeenMessage

@Dao
interface LastSeenMessageDao {

    @Query("delete from message_last_seen")
    @Transaction
    suspend fun deleteAll()

    @Query("select count(*) from message_last_seen")
    suspend fun count(): Long

    @Insert
    suspend fun insert(localLastSeenMessage: LocalLastSeenMessage)

    @Query("select * from message_last_seen where roomId = :roomId limit 1")
    suspend fun get(roomId: String): LocalLastSeenMessage?

    @Query("delete from message_last_seen where roomId = :roomId")
    @Transaction
    suspend fun delete(roomId: String)
}
