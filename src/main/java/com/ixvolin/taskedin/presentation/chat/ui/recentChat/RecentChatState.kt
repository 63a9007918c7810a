/*
 * Holds the recent chat screen's state; by default it is loading, with no chats, no error text and
 * the other view flags off.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChat

import com.chat.core.entities.Room

data class RecentChatState(
    val isLoading: Boolean = true,
    val mainViewVisibility: Boolean = false,
    val recentChats: List<Room> = listOf(),
    val emptyViewVisibility: Boolean = false,
    val errorViewVisibility: Boolean = false,
    val errorText: String = ""
)
