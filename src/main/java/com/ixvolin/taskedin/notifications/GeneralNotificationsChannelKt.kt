/*
 * Registers a single default-importance "General" channel inside its own group, for notifications
 * outside the chat and task channels. The channel id is kept in generalChannelId so builders can
 * target it. The function acts only from API 26, where channels exist.
 */
package com.ixvolin.taskedin.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings

fun Context.createGeneralNotificationsChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val generalGroupName = "General"
        val generalGroupId = "GENERAL_CHANNEL_GROUP_ID"
        val generalChannelName = "General notifications"

        val GENERAL_CHANNEL_DESCRIPTION = "All other notifications"

        // Default importance makes a sound but does not pop onto the screen, unlike the
        // high-importance chat and task channels.
        val generalChannelImportance = NotificationManager.IMPORTANCE_DEFAULT
        val generalGroup = NotificationChannelGroup(generalGroupId, generalGroupName)

        val generalChannel =
            NotificationChannel(generalChannelId, generalChannelName, generalChannelImportance).apply {
                group = generalGroupId
                description = GENERAL_CHANNEL_DESCRIPTION
                setSound(
                    Settings.System.DEFAULT_NOTIFICATION_URI, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
            }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The group is created before the channel, because the channel names this group.
        notificationManager.createNotificationChannelGroup(generalGroup)

        notificationManager.createNotificationChannel(generalChannel)
    }
}

const val generalChannelId = "GENERAL_CHANNEL_ID"

const val logoutNotificationId = 2001
