/*
 * Plain holder with the same keys the status workers write; every field defaults to null.
 */
package com.chat.firebaseimpl.messagesStatus

data class FirebaseRoomUser(
    val id: String? = null,
    val avatar: String? = null,
    val name: String? = null,
    val timeStamp: Long? = null
)
