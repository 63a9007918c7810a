/*
 * Chat settings: Firestore and Realtime root paths, a base URL and a chat-creation switch, all
 * defaulting to empty or false.
 */
package com.chat.firebaseimpl.entites

data class ChatConfiguration(
    val fireStoreRootPath: String = "",
    val realtimeRootPath: String = "",
    val baseUrl: String = "",
    val disableChatCreate: Boolean = false
)
