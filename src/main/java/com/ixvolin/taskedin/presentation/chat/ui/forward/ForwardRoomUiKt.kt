/*
 * Converts Room entities into ForwardRoomUi rows and labels each one as a private or group room.
 */
@file:JvmName("ForwardRoomUiKt")

package com.ixvolin.taskedin.presentation.chat.ui.forward

import com.chat.core.entities.PrivateRoom
import com.chat.core.entities.Room

fun <T : Room> List<T>.toForwardRoomUi(): List<ForwardRoomUi> {
    // Keeps order and count, so an empty list gives an empty list.
    return map { recentChat ->
        val isPrivate = recentChat is PrivateRoom
        // Any room that is not a PrivateRoom is labelled "group" and gets a null receiptUserId.
        val roomType =
            if (isPrivate) RoomTypes.PRIVATE_ROOM.title else RoomTypes.GROUP_ROOM.title
        ForwardRoomUi(
            id = recentChat.id,
            name = recentChat.name,
            pictureUrl = recentChat.pictureUrl,
            roomType = roomType,
            receiptUserId = if (isPrivate) {
                (recentChat as PrivateRoom).receiptUserId
            } else null
        )
    }
}
