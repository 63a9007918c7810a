/*
 * A user's name, avatar and string-keyed timestamp map for message status.
 */
package com.chat.firebaseimpl.messages

data class FirebaseUserMessageStatus(val name: String,val avatar:String, val timeStamp: Map<String, String>)
