package com.chat.firebaseimpl.firebase

import com.google.firebase.Timestamp

/***
 * Abstract class to define Chat which can be group or private.
 */
abstract class FirebaseRoom(val type: String, val subType: String) {
    abstract val id: String?

    abstract val createdAt: Timestamp?

    abstract val membersIds: List<String>?

    abstract val lastMessage: FirebaseMessage?

    companion object {
        // Document keys for type and subType, matching those written by FirebasePrivateRoom.asMap.
        const val typeField = "type"
        const val subTypeField = "subType"
    }
}
