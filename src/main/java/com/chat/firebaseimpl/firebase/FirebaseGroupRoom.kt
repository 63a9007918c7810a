/*
 * Describes a group chat room whose type and subtype are always GROUP, built through create and
 * flattened by asMap for writing. create leaves createdAt and lastMessage null, while asMap always
 * sends a server timestamp placeholder, so the stored creation time comes from the server.
 */
package com.chat.firebaseimpl.firebase

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue

class FirebaseGroupRoom(
    override val id: String? = null,
    override val createdAt: Timestamp? = null,
    override val membersIds: List<String>? = null,
    override val lastMessage: FirebaseMessage? = null,
    val name: String? = null,
    val picture: String? = null,
    val creatorId: String? = null,
) : FirebaseRoom(RoomType.GROUP.value, RoomSubType.GROUP.value) {

    companion object {
        /**
         * The caller supplies the room id, and the current user becomes creatorId.
         */
        fun create(roomId: String,
                   roomName: String,
                   picture: String,
                   currentUserId: String,
                   membersIds: List<String>): FirebaseGroupRoom {
            return FirebaseGroupRoom(roomId, createdAt = null, membersIds,
                name = roomName, picture = picture, creatorId = currentUserId)
        }
    }

    fun asMap(): Map<String, Any> {
        val groupRoom = mapOf(
            "id"          to id,
            "createdAt"   to FieldValue.serverTimestamp(),
            "membersIds"  to membersIds,
            "picture"     to picture,
            "type"        to type,
            "subType"     to subType,
            "lastMessage" to lastMessage,
            "creatorId"   to creatorId,
            "name"        to name
        )
        // Only non-null fields are written
        return groupRoom.mapNotNull { (key, v) ->
            v?.let {
                key to v
            }
        }.toMap()
    }
}
