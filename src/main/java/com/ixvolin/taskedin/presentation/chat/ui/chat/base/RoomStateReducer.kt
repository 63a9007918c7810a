package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.Room

/**
 * All fields except the loading flag and room carry over unchanged.
 */
internal class RoomStateReducer(private val room: Room) : (ChatState) -> ChatState {
    // The room has arrived, so its loading flag is cleared along with storing it.
    override fun invoke(currentState: ChatState): ChatState =
        currentState.copy(isRoomLoading = false, room = room)
}
