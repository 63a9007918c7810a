/*
 * Holds a favorited room's receiver details and latest message, and flattens them into a
 * string-keyed map, with the message turned into its own nested map.
 */
package com.chat.firebaseimpl.firebase

data class FirebaseFavorite(
    val roomId: String? = null,
    val receiverName: String? = null,
    val receiverAvatar: String? = null,
    val roomType: String? = null,
    val roomSubType: String? = null,
    val message: FirebaseMessage? = null
) {
    fun asMap(): Map<String, Any> {
        val receiver = hashMapOf(
            "roomId"         to roomId,
            "receiverName"   to receiverName,
            "receiverAvatar" to receiverAvatar,
            "roomType"       to roomType,
            "roomSubType"    to roomSubType,
            "message"        to message?.asMap()
        )
        // Only non-null fields are written
        return receiver.mapNotNull { (key, v) ->
            v?.let {
                key to v
            }
        }.toMap()
    }
}
