package com.ixvolin.taskedin.presentation.chat.ui.favorite

import com.ixvolin.taskedin.presentation.chat.entities.SingleMessage
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage

/**
 * [FavoriteState] is the state of the FavoriteScreen.
 *
 * @param isLoading a flag that indicates that the screen is loading
 * @param favoriteMessages the list of favorite messages shown on the screen
 */

data class FavoriteState(
    val isLoading: Boolean = true,
    val favoriteMessages: List<SingleMessage> = emptyList(),
    val selectedMessage: UiUserMessage? = null,
    val stateText: Int? = null,
)
