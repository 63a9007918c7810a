/*
 * Sets delivery and seen state for messages in a room through suspending calls, for a single
 * message, for messages after a given one, or for the whole room. getMessageState streams one
 * message's MessageState.
 */
package com.chat.core.contracts

import com.chat.core.entities.MessageState

import kotlinx.coroutines.flow.Flow

interface IMessagesStatus {
    suspend fun markSeenAfter(roomId: String, messageId: String)
    suspend fun markAllSeen(roomId: String)
    suspend fun setMessageSeen(roomId: String, messageId:String)
    suspend fun setMessageDeliveredSeen(roomId: String, messageId: String)
    suspend fun setMessageDelivered(roomId: String, messageId: String)
    fun getMessageState(roomId: String, messageId: String): Flow<MessageState>
    suspend fun setLastSeenMessage(roomId: String, messageId: String, timeStamp: Long)
}
