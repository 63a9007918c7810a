/*
 * Closed set of search inputs: one carries the starting room list, the other a search key.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch

import com.chat.core.entities.Room

sealed class RecentChatSearchAction {
    data class Started(val recentChats: List<Room>) : RecentChatSearchAction()
    data class OnSearch(val searchKey: String) : RecentChatSearchAction()
}
