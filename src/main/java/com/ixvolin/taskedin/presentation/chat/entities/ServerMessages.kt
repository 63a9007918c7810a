/*
 * Maps each server-generated message kind to its display string resource.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import com.ixvolin.taskedin.R

enum class ServerMessages(val txtResId: Int) {
    ROOM_CREATED(R.string.room_created_server_msg)
}
