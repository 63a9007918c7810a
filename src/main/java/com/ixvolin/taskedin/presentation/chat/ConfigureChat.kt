package com.ixvolin.taskedin.presentation.chat

import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.entites.ChatConfiguration

object ConfigureChat {

    fun configure(chatId: String, isDisableNewChat: Boolean) {
        // chatId is the realtime root and is used inside the "companies/" path, so both always name the
        // same company.
        val chatConfig = ChatConfiguration(
            fireStoreRootPath = "companies/$chatId",
            realtimeRootPath = chatId,
            baseUrl = "https://chat.example",
            disableChatCreate = isDisableNewChat
        )
        ChatSdk.setConfigurations(chatConfig)
    }

}
