/*
 * Posts one task notification together with a group summary that gathers all task notifications
 * under a single entry. Nothing is posted unless the tasks channel is enabled. The summary is
 * reposted under a fixed tag and id on every call, so it replaces itself. Each message gets an id
 * taken from the current clock.
 */
package com.ixvolin.taskedin.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.isNotificationChannelEnabled

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

fun Context.handleNotification(
    pendingIntent: PendingIntent?,
    notificationTitle: String,
    notificationBody: String,
    notificationCount: Int,
) {
    if (isNotificationChannelEnabled(tasksChannelId)) {
        // From API 26 on, the tasks channel decides sound and interruption, so the priority and
        // defaults set here only affect older versions. setNumber passes notificationCount on for
        // the badge.
        val notificationBuilder =
            NotificationCompat.Builder(this, tasksChannelId)
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setSmallIcon(R.drawable.ic_notification)
                .setGroup(tasksGroupingKey)
                .setColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    ),
                )
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setNumber(notificationCount)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)

        // A null intent is allowed, and the notification is then posted without a tap action.
        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        val taskGroupTitle = this.getString(R.string.tasks_notifications_title)

        val taskGroupingNotification =
            NotificationCompat.Builder(this, tasksChannelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setGroup(tasksGroupingKey)
                .setGroupSummary(true)
                .setColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorAccent
                    ),
                )
                .setAutoCancel(true)
                .setContentText(taskGroupTitle)
                .setStyle(
                    NotificationCompat.InboxStyle()
                        .setSummaryText(taskGroupTitle)
                )

        val notificationManager = NotificationManagerCompat.from(this)

        notificationManager.notify(
            taskGroupingNotificationTag,
            taskGroupingNotificationId,
            taskGroupingNotification.build()
        )

        // The id is the current minute and second read as an integer. For example, 14:07:32 gives
        // "0732" and then 732, so ids run from 0 to 5959, and two calls in the same second replace
        // each other. No tag is used, so this id never collides with the tagged summary.
        notificationManager.notify(
            LocalDateTime.now()
                .format(DateTimeFormatter.ofPattern("mmss"))
                .toInt(),
            notificationBuilder.build()
        )
    }
}
