/*
 * Message operations for a room: sending new messages and replies from a MessageRequest,
 * forwarding a message id from one room into forwardedRoomId, deleting, marking the room's
 * messages seen, and adding or removing a user's favourites. Sending, replying and deleting are
 * plain calls while the rest suspend. Messages are read back as a Flow of MessagesResult values,
 * keyed by room and user.
 */
package com.chat.core.contracts

import com.chat.core.entities.FavoriteMessage
import com.chat.core.entities.MessageRequest
import com.chat.core.entities.MessagesResult

import kotlinx.coroutines.flow.Flow

interface IMessageManager {
    suspend fun addToFavorite(userId: String, favoriteMessage: FavoriteMessage)
    fun deleteMessage(roomId: String, messageId: String)
    suspend fun removeFromFavorite(userId: String, messageId: String)
    suspend fun forward(roomId: String, userId: String, userName: String, userAvatar: String, messageId: String, forwardedRoomId: String)
    suspend fun markAllMessagesSeen(roomId: String)
    fun sendMessage(
        messageRequest: MessageRequest,
        roomId: String,
        userId: String,
        userName: String,
        userAvatar: String
    )
    fun reply(
        messageRequest: MessageRequest, replyMessageId: String, roomId: String, userId: String,
        userName: String, userAvatar: String,
    )
    fun getMessagesPage(roomId: String, userId: String): Flow<MessagesResult>
}
