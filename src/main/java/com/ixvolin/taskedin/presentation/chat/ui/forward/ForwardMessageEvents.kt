/*
 * Events the forward screen sends: start, a room tap with its list position, search text, and the
 * forward action.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

sealed class ForwardMessageEvents {
    object Started : ForwardMessageEvents()
    data class RoomClicked(
        val room: ForwardRoomUi,
        val adapterPosition: Int
    ) : ForwardMessageEvents()
    data class Search(val searchKey: String) : ForwardMessageEvents()
    object Forward : ForwardMessageEvents()
}
