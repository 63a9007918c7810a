/*
 * Defines the identifiers shared by chat notifications and registers the chat channels with the
 * system. createChatNotificationsChannels puts a "Chats" group in place with three channels, one
 * each for private, group and task rooms. getNotificationChannel returns these same ids, so posted
 * chat notifications land in the matching channel. Calling it again only updates the name and
 * description of channels that already exist.
 */
package com.ixvolin.taskedin.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings

const val chatGroupingKey = "CHAT_GROUPING_KEY"

/**
 * An id and a tag together identify a posted notification, so posting again with the same pair
 * replaces the earlier one instead of adding another.
 */
const val chatGroupingNotificationId = 10000

const val chatGroupingNotificationTag = "CHAT_GROUPING_NOTIFICATION_TAG"

const val messageChannelId = "CHAT_MESSAGE_CHANNEL_ID"

const val groupChannelId = "CHAT_GROUP_CHANNEL_ID"

const val taskChannelId = "CHAT_TASK_CHANNEL_ID"

fun Context.createChatNotificationsChannels() {
    // Channels exist only from API 26. On older versions this function does nothing, and channel
    // ids passed to builders are ignored.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val chatGroupName = "Chats"
        val chatGroupId = "CHAT_CHANNEL_GROUP_ID"
        val messageChannelName = "Message notifications"
        val groupChannelName = "Group notifications"
        val taskChannelName = "Task notifications"

        val messageChannelDescription = "Notifications for your one to one chat"
        val groupChannelDescription = "Notifications for group chat"
        val taskChannelDescription = "Notifications for task chat"
        val chatGroup = NotificationChannelGroup(chatGroupId, chatGroupName)

        // All three channels use high importance with the default notification sound, lights,
        // vibration and badge. These settings are fixed once a channel exists, so changing them
        // here does not reach devices that already created the channel.
        val messageChannel =
            NotificationChannel(messageChannelId, messageChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                group = chatGroupId
                description = messageChannelDescription
                setSound(
                    Settings.System.DEFAULT_NOTIFICATION_URI, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
            }

        val groupChannel =
            NotificationChannel(groupChannelId, groupChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                group = chatGroupId
                description = groupChannelDescription
                setSound(
                    Settings.System.DEFAULT_NOTIFICATION_URI, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
            }

        val taskChannel =
            NotificationChannel(taskChannelId, taskChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                group = chatGroupId
                description = taskChannelDescription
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

        // The group is registered first because the manager rejects a channel that names a group
        // it does not know.
        notificationManager.createNotificationChannelGroup(chatGroup)

        notificationManager.createNotificationChannel(messageChannel)
        notificationManager.createNotificationChannel(groupChannel)
        notificationManager.createNotificationChannel(taskChannel)

        // Removes the channel registered under "MessagesChannelId" from the app's channel list.
        notificationManager.deleteNotificationChannel("MessagesChannelId")
    }
}
