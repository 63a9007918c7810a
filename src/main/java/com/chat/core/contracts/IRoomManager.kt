/*
 * Gathers what a single room works with behind one interface: message pages, sending, replies and
 * forwards, looking up one message, deleting, marking seen, favourites, room details and members,
 * the room picture, a user's presence, and member indications. The writes take ids and sender
 * details. Most reads return a Flow, so callers observe changes rather than polling.
 */
package com.chat.core.contracts

import com.chat.core.entities.FavoriteMessage
import com.chat.core.entities.Indication
import com.chat.core.entities.Member
import com.chat.core.entities.Message
import com.chat.core.entities.MessageRequest
import com.chat.core.entities.MessagesResult
import com.chat.core.entities.Room
import com.chat.core.entities.TextMessage
import com.chat.core.entities.UserIndication
import com.chat.core.entities.UserPresence

import kotlinx.coroutines.flow.Flow

interface IRoomManager {
    fun getMessagesPage(roomId: String, userId: String): Flow<MessagesResult>
    fun sendMessage(roomId: String, messageRequest: MessageRequest, userId: String, userName: String, userAvatar: String)
    /**
     * Takes whole TextMessage values, whereas IMessageManager.reply takes a MessageRequest plus
     * the reply id and the sender fields.
     */
    suspend fun reply(message: TextMessage, replyMessage: TextMessage)
    suspend fun forward(message: TextMessage)
    /**
     * The result is nullable, so callers must handle the case where no Message comes back.
     */
    suspend fun getMessage(roomId: String, messageId: String, userId: String): Message?
    suspend fun markAllMessagesSeen(roomId: String)
    fun deleteMessage(roomId: String, messageId: String)
    suspend fun addToFavorite(userId: String, favoriteMessage: FavoriteMessage)
    suspend fun removeFromFavorite(userId: String, messageId: String)
    fun getDetails(roomId: String, userId: String): Flow<Room>
    fun getMembers(roomId: String): Flow<List<Member>>
    /**
     * A property rather than a per-room call, so it takes no room id. Its emitted values may be
     * null.
     */
    val roomPictureFlow: Flow<String?>
    fun getUserPresence(userId: String): Flow<UserPresence>
    fun getIndications(roomId: String): Flow<List<UserIndication>>
    fun setIndication(roomId: String, indication: Indication, userId: String, userName: String)

}
