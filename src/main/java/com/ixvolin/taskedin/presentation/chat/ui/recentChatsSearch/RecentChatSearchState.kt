/*
 * Holds one snapshot of the search screen: which views are visible, the listed rooms and the
 * no-result text.
 */
package com.ixvolin.taskedin.presentation.chat.ui.recentChatsSearch

import com.chat.core.entities.Room

/**
 * The defaults hide every view and list no rooms.
 */
data class RecentChatSearchState(
    val mainViewVisibility: Boolean = false,
    val recentChats: List<Room> = emptyList(),
    val emptyViewVisibility: Boolean = false,
    val noResultViewVisibility: Boolean = false,
    val noResultFoundText: String = ""
)
