/*
 * Room entity that persists the chat settings; its id defaults to the fixed constant, so rows
 * built with the default share one key.
 */
package com.chat.firebaseimpl.entites

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocalConfigurations(
    @PrimaryKey
    val id: Long = Local_Chat_Configurations_Id,
    val fireStoreRootPath: String,
    val realtimeRootPath: String,
    var baseUrl: String? = null,
    val disableChatCreate: Boolean = false
)
