/*
 * Holds the message details screen state: who received and who saw a message, which sections and
 * empty view show, and loading, which starts true.
 */
package com.ixvolin.taskedin.presentation.chat.ui.messageDetails

import com.chat.core.entities.RoomUser

data class MessageDetailsState(
    val deliveredList: List<RoomUser> = emptyList(),
    val seenList: List<RoomUser> = emptyList(),
    val showSeen: Boolean = false,
    val showDelivered: Boolean = false,
    val emptyViewVisibility: Boolean = false,
    val showLoading: Boolean = true,
)
