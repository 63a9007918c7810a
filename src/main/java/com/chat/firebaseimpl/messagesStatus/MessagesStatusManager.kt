/*
 * Records and reads each user's delivered and seen receipts for chat messages, and stores the last
 * seen message locally. Receipts are written to realtime-database nodes keyed by room, message and
 * current user. Each receipt holds that user's id, name, avatar and a millisecond timestamp. The
 * bulk methods first read message documents from Firestore to pick which messages to mark.
 * getMessageState turns a message's status node back into a flow of MessageState. Every write path
 * starts by asking userManager for the current user.
 */
package com.chat.firebaseimpl.messagesStatus

import android.content.Context
import com.chat.core.contracts.IMessagesStatus
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.MessageState
import com.chat.core.entities.RoomUser
import com.chat.firebaseimpl.ChatDatabase
import com.chat.firebaseimpl.LastSeenMessageDao
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.ChatRealTime
import com.chat.firebaseimpl.messages.LocalLastSeenMessage
import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await

class MessagesStatusManager(
    context: Context,
    private val userManager: IUserManager,
) : IMessagesStatus {

    /**
     * Built from the database for the given context; only setLastSeenMessage uses it.
     */
    private val lastSeenMessageDao: LastSeenMessageDao =
        ChatDatabase.getDatabase(context).lastSeenMessageDao()

    override suspend fun setMessageDelivered(
        roomId: String,
        messageId: String,
    ) {
        setMessageState(roomId, messageId, "delivered")
    }

    override suspend fun setMessageSeen(
        roomId: String,
        messageId: String,
    ) {
        setMessageState(roomId, messageId, "seen")
    }

    /**
     * A status other than "delivered" or "seen" matches no branch, so nothing is written. setValue
     * is not awaited, so the call returns without waiting for the write.
     */
    private suspend fun setMessageState(
        roomId: String,
        messageId: String,
        status: String,
    ) {
        val user = userManager.getCurrentUser()
        // Milliseconds since the epoch, stored as the receipt's timeStamp.
        val time = Timestamp.now().toDate().time
        when (status) {
            "delivered" -> {
                ChatRealTime.messageStatusUserDeliveredRef(roomId, messageId, user.id).setValue(
                    mapOf(
                        "id" to user.id,
                        "name" to user.name,
                        "avatar" to user.avatar,
                        "timeStamp" to time,
                    ),
                )
            }

            "seen" -> {
                ChatRealTime.messageStatusUserSeenRef(roomId, messageId, user.id).setValue(
                    mapOf(
                        "id" to user.id,
                        "name" to user.name,
                        "avatar" to user.avatar,
                        "timeStamp" to time,
                    ),
                )
            }
        }
    }

    override suspend fun setMessageDeliveredSeen(
        roomId: String,
        messageId: String,
    ) {
        val user = userManager.getCurrentUser()
        val time = Timestamp.now().toDate().time
        val map = mapOf(
            "id" to user.id,
            "name" to user.name,
            "avatar" to user.avatar,
            "timeStamp" to time,
        )
        // The delivered write is awaited before the seen write starts. If it fails, await throws
        // and no seen entry is written. The seen write itself is not awaited.
        ChatRealTime.messageStatusUserDeliveredRef(roomId, messageId, user.id).setValue(map).await()
        ChatRealTime.messageStatusUserSeenRef(roomId, messageId, user.id).setValue(map)
    }

    override suspend fun markSeenAfter(
        roomId: String,
        messageId: String,
    ) {
        val user = userManager.getCurrentUser()
        val time = Timestamp.now().toDate().time
        // If the reference message document is missing, nothing is marked.
        val doc = ChatFireStore.messageRef(roomId, messageId).get().await() ?: return
        if (!doc.exists()) return
        // Newest first, stopping before the given message: only messages newer than it
        ChatFireStore.messagesRef(roomId)
            .orderBy("timeStamp", Query.Direction.DESCENDING)
            .endBefore(doc)
            .get()
            .await()
            .forEach { doc ->
                val senderId = doc.getString("senderId")
                // Messages without a senderId, or sent by the current user, are skipped. For
                // example, if the newer messages come from A, self and B, only A's and B's get
                // seen entries.
                if (senderId != null && senderId != user.id) {
                    ChatRealTime.messageStatusUserSeenRef(roomId, doc.id, user.id)
                        .setValue(
                            mapOf(
                                "id" to user.id,
                                "name" to user.name,
                                "avatar" to user.avatar,
                                "timeStamp" to time,
                            ),
                        )
                }
            }
    }

    override suspend fun markAllSeen(roomId: String) {
        val user = userManager.getCurrentUser()
        val time = Timestamp.now().toDate().time
        // This reads every message in the room with no bound. The descending order only changes
        // the order in which the writes start, not which messages are marked.
        ChatFireStore.messagesRef(roomId)
            .orderBy("timeStamp", Query.Direction.DESCENDING)
            .get()
            .await()
            .forEach { doc ->
                val senderId = doc.getString("senderId")
                if (senderId != null && senderId != user.id) {
                    ChatRealTime.messageStatusUserSeenRef(roomId, doc.id, user.id)
                        .setValue(
                            mapOf(
                                "id" to user.id,
                                "name" to user.name,
                                "avatar" to user.avatar,
                                "timeStamp" to time,
                            ),
                        )
                }
            }
    }

    override fun getMessageState(
        roomId: String,
        messageId: String,
    ): Flow<MessageState> {
        // The lambda maps a status snapshot by child key, such as "seen" or "delivered". Each key
        // maps to its entries converted to RoomUser, and any entry that fails to convert is
        // dropped.
        return ChatRealTime.messageStatusRef(
            roomId,
            messageId,
        ).addDataFlowListener { snapshot ->
            val map =
                snapshot?.children?.associate {
                    it.key to
                            it.children.mapNotNull {
                                it.getValue(
                                    FirebaseRoomUser::class.java,
                                )?.toRoomUser()
                            }
                }
            // A null snapshot or a missing key gives an empty list, so a message with no receipts
            // yields MessageState with two empty lists.
            val seen = map?.get("seen") ?: emptyList()
            val delivered = map?.get("delivered") ?: emptyList()
            MessageState(seen = seen, delivered = delivered)
        }
    }

    override suspend fun setLastSeenMessage(
        roomId: String,
        messageId: String,
        timeStamp: Long,
    ) {
        // Stored only through the local DAO; nothing is written remotely here.
        lastSeenMessageDao.insert(
            LocalLastSeenMessage(
                roomId,
                messageId,
                timeStamp,
            ),
        )
    }

    private fun FirebaseRoomUser.toRoomUser(): RoomUser? {
        // All four fields must be non-null. An entry missing, say, avatar returns null, and
        // mapNotNull in getMessageState then drops it.
        return if (name != null && id != null && avatar != null && timeStamp != null) {
            RoomUser(
                id = id,
                name = name,
                avatar = avatar,
                timestamp = timeStamp,
            )
        } else {
            null
        }
    }
}
