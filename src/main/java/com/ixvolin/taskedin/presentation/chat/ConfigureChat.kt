package com.ixvolin.taskedin.presentation.chat

import com.chat.firebaseimpl.ChatSdk
import com.chat.firebaseimpl.entites.ChatConfiguration

object ConfigureChat {

    fun configure(chatId: String, isDisableNewChat: Boolean) {
        // chatId is used as companyId and inside the "companies/" path, so both always name the
        // same company.
        val chatConfig = ChatConfiguration(
            url = "companies/$chatId",
            companyId = chatId,
            chatUrl = "https://chat.example",
            isDisableNewChat = isDisableNewChat
        )
        ChatSdk.setConfigurations(chatConfig)
    }

}
