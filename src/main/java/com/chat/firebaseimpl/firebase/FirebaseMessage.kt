/*
 * Models a chat message document for Firestore, with every field nullable so an empty instance can
 * be filled when read back and a partial one written. A message may embed another message in
 * message, which asMap treats as the quoted original of a reply and converts recursively. asMap is
 * the write path: it derives isReply, falls back to a server timestamp and drops null entries, so
 * absent fields are left out rather than stored as null.
 */
package com.chat.firebaseimpl.firebase

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue

data class FirebaseMessage(
    val id: String? = null,
    var isDeleted: Boolean? = null,
    var isReply: Boolean? = null,
    var isForward: Boolean? = null,
    val messageStatus: String? = null,
    val messageType: String? = null,
    val senderAvatar: String? = null,
    val senderId: String? = null,
    val senderName: String? = null,
    val text: String? = null,
    val timeStamp: Timestamp? = null,
    val message: FirebaseMessage? = null,
    val url: String? = null,
    val mediaType: String? = null,
    val thumbnail: String? = null,
    val displayName: String? = null,
    val size: Long? = null,
    val locationLongitude: Double? = null,
    val locationLatitude: Double? = null,
    val locationCityName: String? = null
) {
    /**
     * Kotlin names the generated accessors of an is-prefixed property isDeleted() and
     * setDeleted(), so these bean-style pairs, like the two below, expose the property under the
     * name isDeleted to reflection-based mappers such as Firestore's.
     */
    fun setIsDeleted(isDeleted: Boolean? = null) {
        this.isDeleted = isDeleted
    }

    fun getIsDeleted(): Boolean? {
        return isDeleted
    }

    fun setIsReply(isReply: Boolean? = null) {
        this.isReply = isReply
    }

    fun getIsReply(): Boolean? {
        return isReply
    }

    fun setIsForward(isForward: Boolean? = null) {
        this.isForward = isForward
    }

    fun getIsForward(): Boolean? {
        return isForward
    }

    /**
     * The isReply property is never read here. For example, a message with text and a quoted
     * message writes isReply=true, and the quoted map gets isReply=false unless it quotes another
     * message.
     */
    fun asMap(): Map<String, Any> {
        // A message is a reply whenever it quotes another message
        return hashMapOf(
            "id" to id,
            "isDeleted" to isDeleted,
            "isReply" to (this.message != null),
            "isForward" to isForward,
            "messageStatus" to messageStatus,
            "messageType" to messageType,
            "senderAvatar" to senderAvatar,
            "senderId" to senderId,
            "senderName" to senderName,
            "text" to text,
            "timeStamp" to (timeStamp ?: FieldValue.serverTimestamp()),
            "message" to message?.asMap(),
            "url" to url,
            "mediaType" to mediaType,
            "thumbnail" to thumbnail,
            "displayName" to displayName,
            "size" to size,
            "locationLongitude" to locationLongitude,
            "locationLatitude" to locationLatitude,
            "locationCityName" to locationCityName
        ).filter { it.value != null } as Map<String, Any>
    }
}
