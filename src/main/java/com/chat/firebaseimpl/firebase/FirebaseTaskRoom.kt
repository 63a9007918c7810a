/*
 * Describes a group room with the task subtype, adding name, picture and creator id to the room
 * fields inherited from FirebaseRoom.
 */
package com.chat.firebaseimpl.firebase

import com.google.firebase.Timestamp

class FirebaseTaskRoom(
    override val id: String? = null,
    override val createdAt: Timestamp? = null,
    override val membersIds: List<String>? = null,
    override val lastMessage: FirebaseMessage? = null,
    val name: String? = null,
    val picture: String? = null,
    val creatorId: String? = null
) : FirebaseRoom(RoomType.GROUP.value, RoomSubType.TASK.value) {

}
