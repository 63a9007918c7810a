/*
 * Declares the ids shared by task notifications and registers the high-importance tasks channel in
 * a "tasks" group. handleNotification posts to tasksChannelId using tasksGroupingKey and the
 * summary tag and id declared here. On API 26 and later, the channel must be created here first
 * for those notifications to appear.
 */
package com.ixvolin.taskedin.notifications

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings

import com.ixvolin.taskedin.R

const val tasksGroupingKey = "TASKS_GROUPING_KEY"

/**
 * A fixed id and tag keep a single task summary, which is reposted in place on each
 * handleNotification call.
 */
const val taskGroupingNotificationId = 20000

const val taskGroupingNotificationTag = "TASKS_GROUPING_NOTIFICATION_TAG"

const val tasksChannelId = "TASKS_CHANNEL_ID"

fun Context.createTasksNotificationsChannels() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val notificationsChannelGroupId = "TASKS_CHANNEL_GROUP_ID"
        val notificationsChannelGroupName = "tasks"

        // The channel name comes from the same string resource as the summary text, so the two
        // stay in step when translated.
        val notificationsChannelName = this.getString(R.string.tasks_notifications_title)
        val notificationsChannelDescription = this.getString(R.string.tasks_notifications_desc)

        val notificationChannelGroup =
            NotificationChannelGroup(
                notificationsChannelGroupId,
                notificationsChannelGroupName
            )

        val notificationsChannel =
            NotificationChannel(
                tasksChannelId,
                notificationsChannelName,
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                group = notificationsChannelGroupId
                description = notificationsChannelDescription
                setSound(
                    Settings.System.DEFAULT_NOTIFICATION_URI, AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                enableLights(true)
                enableVibration(true)
                setShowBadge(true)
            }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannelGroup(notificationChannelGroup)
        notificationManager.createNotificationChannel(notificationsChannel)
    }
}
