package com.chat.firebaseimpl.entites

/**
 * id defaults to one shared constant, and only baseUrl is mutable and nullable.
 */
data class LocalConfigurations(
    val id: Long = Local_Chat_Configurations_Id,
    val fireStoreRootPath: String,
    val realtimeRootPath: String,
    var baseUrl: String? = null,
    val disableChatCreate: Boolean = false
)
