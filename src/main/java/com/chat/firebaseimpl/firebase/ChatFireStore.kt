/*
 * Builds Firestore references for chat data nested under one root document named by rootPath. Each
 * function extends the one above it: root, then rooms/{roomId}, then messages/{messageId} or
 * members, and root, then users/{userId}, then favorite.
 */
package com.chat.firebaseimpl.firebase

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

internal object ChatFireStore {
    private const val roomsPath = "rooms"
    private const val messagesPath = "messages"
    /**
     * These are field names rather than path segments; the second is a dotted path into the nested
     * lastMessage map.
     */
    const val membersIdsField = "membersIds"
    const val lastMessageTimeStampFieldPath = "lastMessage.timeStamp"
    private const val groupMembersPath = "members"
    private const val favoritePath = "favorite"
    private const val usersPath = "users"

    /**
     * This is read on every rootRef call, so it must hold a valid document path before the first
     * reference is built, and changing it moves every later reference.
     */
    var rootPath = ""

    private fun fireStoreRef(): FirebaseFirestore = Firebase.firestore
    fun rootRef(): DocumentReference = fireStoreRef().document(rootPath)
    fun roomsRef(): CollectionReference = rootRef().collection(roomsPath)
    fun roomRef(roomId: String): DocumentReference = roomsRef().document(roomId)
    fun messagesRef(roomId: String): CollectionReference = roomRef(roomId).collection(messagesPath)
    fun messageRef(
        roomId: String,
        messageId: String,
    ): DocumentReference = messagesRef(roomId).document(messageId)
    fun groupMembersRef(roomId: String) = roomRef(roomId).collection(groupMembersPath)
    fun usersRef() = rootRef().collection(usersPath)
    fun userRef(userId: String) = usersRef().document(userId)
    fun userFavoriteRef(userId: String) = userRef(userId).collection(favoritePath)
}
