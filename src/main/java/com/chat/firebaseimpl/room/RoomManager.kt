/*
 * Implements the room contract by combining live Firestore listeners with delegation to the
 * injected presence, indicator and message managers. Room details, members and the background
 * picture are read straight from Firestore as flows. Messages, favorites, indications and presence
 * calls pass unchanged to the managers. The class keeps no state beyond those three references,
 * and each flow-returning member builds a new listener flow every time it is called.
 */
package com.chat.firebaseimpl.room

import com.chat.core.contracts.IMemberIndicatorManager
import com.chat.core.contracts.IMessageManager
import com.chat.core.contracts.IRoomManager
import com.chat.core.contracts.IUserPresenceManager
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
import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.toMembers
import com.chat.firebaseimpl.firebase.toMessage
import com.chat.firebaseimpl.firebase.toRoom
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

internal class RoomManager(
    private val presenceManager: IUserPresenceManager,
    private val indicatorManager: IMemberIndicatorManager,
    private val messageManager: IMessageManager
) : IRoomManager {
    /**
     * Each snapshot is turned into a room for this user, and null snapshots or results are
     * dropped. The comparator counts two rooms as equal when name and pictureUrl both match, so
     * changes to other fields alone emit nothing new. For example, "A"/p1 followed by "A"/p1 is
     * suppressed, while "A"/p1 followed by "B"/p1 is emitted.
     */
    override fun getDetails(roomId: String, userId: String): Flow<Room> {
        return ChatFireStore.roomRef(roomId)
            .addDataFlowListener { snapshot ->
                snapshot?.toRoom(userId)
            }
            .filterNotNull()
            .distinctUntilChanged { old, new ->
                old.name == new.name
                        && old.pictureUrl == new.pictureUrl
            }
    }

    /**
     * Passed straight through to the message manager; paging behaviour comes entirely from that
     * manager.
     */
    override fun getMessagesPage(roomId: String, userId: String): Flow<MessagesResult> {
        return messageManager.getMessagesPage(roomId, userId)
    }

    override suspend fun markAllMessagesSeen(roomId: String) {
        messageManager.markAllMessagesSeen(roomId)
    }

    override fun getUserPresence(userId: String): Flow<UserPresence> {
        return presenceManager.getUserPresence(userId)
    }

    override fun setIndication(
        roomId: String,
        indication: Indication,
        userId: String,
        userName: String
    ) {
        // Named arguments are used because setModeState takes roomId after the user fields, so
        // passing them by position would swap values.
        indicatorManager.setModeState(
            userId = userId,
            userName = userName,
            roomId = roomId,
            indication = indication
        )
    }

    override fun getIndications(roomId: String): Flow<List<UserIndication>> {
        return indicatorManager.getModeState(roomId)
    }

    override fun sendMessage(
        roomId: String,
        messageRequest: MessageRequest,
        userId: String,
        userName: String,
        userAvatar: String
    ) {
        // Named arguments keep roomId matched even though messageRequest comes first in the
        // callee.
        messageManager.sendMessage(
            messageRequest = messageRequest,
            roomId = roomId,
            userId = userId,
            userName = userName,
            userAvatar = userAvatar
        )
    }

    override fun deleteMessage(roomId: String, messageId: String) {
        messageManager.deleteMessage(roomId, messageId)
    }

    override suspend fun addToFavorite(userId: String, favoriteMessage: FavoriteMessage) {
        messageManager.addToFavorite(userId, favoriteMessage)
    }

    override suspend fun removeFromFavorite(userId: String, messageId: String) {
        messageManager.removeFromFavorite(userId, messageId)
    }

    // Intentionally a no-op
    override suspend fun reply(message: TextMessage, replyMessage: TextMessage) {
    }

    // Intentionally a no-op
    override suspend fun forward(message: TextMessage) {
    }

    /**
     * Unlike getDetails, there is no null filter or deduplication here, so every listener snapshot
     * produces an emission, even an unchanged one.
     */
    override fun getMembers(roomId: String): Flow<List<Member>> {
        return ChatFireStore.groupMembersRef(roomId)
            .addDataFlowListener { snapshot ->
                snapshot.toMembers()
            }
    }

    /**
     * This getter builds a new listener flow on each access, so callers should hold on to the
     * returned flow rather than reading the property again.
     */
    override val roomPictureFlow: Flow<String?> get() {
        return Firebase
            .firestore
            .document(ChatFireStore.rootPath)
            .addDataFlowListener { snapshot ->
                snapshot?.getString("chatBackgroundPicture")
            }
            .map {
                // The base URL is prepended with no separator, so a baseUrl of "B" and a stored
                // value of "bg.png" give "Bbg.png". A missing field stays null.
                it?.let {
                    "${ChatSdk.configuration.baseUrl}$it"
                }
            }
    }

    override suspend fun getMessage(
        roomId: String,
        messageId: String,
        userId: String
    ): Message? {
        // This is a one-shot read that suspends until the Firestore task completes. A failed task
        // makes await throw, and toMessage may still return null.
        return ChatFireStore.messageRef(roomId, messageId).get()
            .await()
            .toMessage(userId)
    }

}
