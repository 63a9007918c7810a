/*
 * Builds Realtime Database references under a root node named by rootPath. They form three
 * subtrees: indicators/{roomId}/{userId}, messagesStatus/{roomId}/{messageId}/delivered or
 * seen/{userId}, and presence/{userId}. Each function extends a shallower one, so changing a
 * segment constant moves every deeper path.
 */
package com.chat.firebaseimpl.firebase

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase

object ChatRealTime {
    /**
     * This is read again on every rootRef call and must be assigned before references are built;
     * it is separate from ChatFireStore.rootPath.
     */
    var rootPath = ""

    private const val indicatorsPath = "indicators"
    private const val messagesStatusPath = "messagesStatus"
    private const val messagesStatusDeliveredPath = "delivered"
    private const val messagesStatusSeenPath = "seen"
    private const val presencePath = "presence"

    /**
     * Fetches the default app's shared database instance on each call instead of keeping it in a
     * field.
     */
    private fun realTimeRef(): FirebaseDatabase =
        FirebaseDatabase.getInstance()

    fun rootRef(): DatabaseReference =
        realTimeRef().getReference(rootPath)

    fun indicatorsRef(): DatabaseReference =
        rootRef().child(indicatorsPath)

    fun roomIndicatorsRef(roomId: String): DatabaseReference =
        indicatorsRef().child(roomId)

    fun roomMemberIndicatorRef(roomId: String, userId: String): DatabaseReference =
        roomIndicatorsRef(roomId).child(userId)

    fun messagesStatusRef(): DatabaseReference =
        rootRef().child(messagesStatusPath)

    fun messagesStatusRoomRef(roomId: String): DatabaseReference =
        messagesStatusRef().child(roomId)

    fun messageStatusRef(roomId: String, messageId: String): DatabaseReference =
        messagesStatusRoomRef(roomId).child(messageId)

    fun messageStatusDeliveredRef(roomId: String, messageId: String): DatabaseReference =
        messageStatusRef(roomId, messageId).child(messagesStatusDeliveredPath)

    /**
     * Delivered and seen entries are keyed by user under each message, so every recipient gets its
     * own child node.
     */
    fun messageStatusUserDeliveredRef(
        roomId: String, messageId: String, userId: String
    ): DatabaseReference =
        messageStatusDeliveredRef(roomId, messageId).child(userId)

    fun messageStatusSeenRef(roomId: String, messageId: String): DatabaseReference =
        messageStatusRef(roomId, messageId).child(messagesStatusSeenPath)

    fun messageStatusUserSeenRef(
        roomId: String, messageId: String, userId: String
    ): DatabaseReference =
        messageStatusSeenRef(roomId, messageId).child(userId)

    fun presenceRef(): DatabaseReference =
        rootRef().child(presencePath)

    fun userPresenceRef(userId: String): DatabaseReference =
        presenceRef().child(userId)
}
