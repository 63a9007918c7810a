/*
 * Room entity keyed by roomId: one messageId and timeStamp per roomId.
 */
package com.chat.firebaseimpl.messages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalLastSeenMessage(
    @PrimaryKey
    val roomId: String,
    val messageId: String,
    val timeStamp: Long
)
