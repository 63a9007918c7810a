/*
 * Labels stored in ForwardRoomUi.roomType for private and group rooms.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

enum class RoomTypes(val title: String) {
    PRIVATE_ROOM("private"), GROUP_ROOM("group")
}
