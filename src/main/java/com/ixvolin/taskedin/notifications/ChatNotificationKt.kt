/*
 * Maps a chat room's sub type string onto one of the three chat channel ids and a compat priority,
 * returning null for any other value.
 */
package com.ixvolin.taskedin.notifications

import androidx.core.app.NotificationCompat
import com.chat.firebaseimpl.firebase.RoomSubType

fun getNotificationChannel(roomSubType: String?) =
    when (roomSubType) {
        RoomSubType.PRIVATE.value -> messageChannelId
        RoomSubType.GROUP.value -> groupChannelId
        RoomSubType.TASK.value -> taskChannelId
        else -> null
    }

fun getNotificationPriority(roomType: String?) =
    when (roomType) {
        RoomSubType.PRIVATE.value -> NotificationCompat.PRIORITY_DEFAULT
        RoomSubType.GROUP.value -> NotificationCompat.PRIORITY_DEFAULT
        // Task rooms get maximum priority, while private and group rooms get default priority.
        RoomSubType.TASK.value -> NotificationCompat.PRIORITY_MAX
        else -> null
    }
