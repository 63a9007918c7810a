/*
 * Actions the chat details screen dispatches: starting for a room, and searching by key.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chatDetails

sealed class ChatDetailsAction {
    data class Started(val roomId: String) : ChatDetailsAction()


    data class Search(val searchKey: String) : ChatDetailsAction()


}
