/*
 * Represents a two-member private chat room, typed PRIVATE for both type and subType through the
 * base class. create builds it from two ChatUser values, converting each to FirebaseUser and
 * returning null when either conversion gives null, so callers must handle a missing room. asMap
 * is its write form: createdAt is always the server timestamp, whatever the property holds, and
 * null entries are dropped.
 */
package com.chat.firebaseimpl.firebase

import com.chat.core.entities.ChatUser
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue

class FirebasePrivateRoom(
    override val id: String? = null,
    override val createdAt: Timestamp? = null,
    override val membersIds: List<String>? = null,
    override val lastMessage: FirebaseMessage? = null,
    val members: List<FirebaseUser>? = null
) : FirebaseRoom(RoomType.PRIVATE.value, RoomType.PRIVATE.value) {

    fun asMap(): Map<String, Any> {
        return mapOf(
            "id" to id,
            "createdAt" to FieldValue.serverTimestamp(),
            "membersIds" to membersIds,
            "members" to members,
            "type" to type,
            "subType" to subType,
            "lastMessage" to lastMessage
        ).filter { it.value != null } as Map<String, Any>
    }

    companion object {
        fun create(
            roomId: String,
            currentChatUser: ChatUser,
            recipientChatUser: ChatUser
        ): FirebasePrivateRoom? {
            val currentUser = currentChatUser.toFirebaseUser()
            val recipientUser = recipientChatUser.toFirebaseUser()
            // membersIds and members share one order, with the current user first.
            if (currentUser != null && recipientUser != null) {
                return FirebasePrivateRoom(
                    id = roomId,
                    membersIds = listOf(currentChatUser.id, recipientChatUser.id),
                    members = listOf(currentUser, recipientUser)
                )
            }
            return null
        }
    }
}
