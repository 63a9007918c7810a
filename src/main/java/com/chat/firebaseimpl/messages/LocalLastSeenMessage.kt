package com.chat.firebaseimpl.messages

/**
 * Links a message to its room with a Long time stamp.
 */
data class LocalLastSeenMessage(
    val roomId: String,
    val messageId: String,
    val timeStamp: Long
)
