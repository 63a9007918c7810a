/*
 * Posts a one-off notification for a task on the createTaskChannel channel, creating the channel
 * first on Android O and later.
 */
package com.ixvolin.taskedin.data.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.ixvolin.taskedin.R

fun showNotification(taskTitle: String, desc: String, context: Context) {
    // The channel id doubles as its user-visible name and matches the id used by
    // createForegroundInfo, so both post to the same channel.
    val name: String = "createTaskChannel"
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    var notificationChannel: NotificationChannel? = null
    var builder: NotificationCompat.Builder? = null
    // With the fixed id 5000, each call replaces the previous notification from this function and
    // stays separate from the foreground notification with id 1.
    val id = 5000

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationChannel =
            NotificationChannel("createTaskChannel", name, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    val title = context.getString(R.string.create_task_notification_title, taskTitle)
    val summary = desc

    builder = NotificationCompat.Builder(context, name)
        .setContentTitle(title)
        .setContentText(summary)
        .setSmallIcon(R.mipmap.ic_launcher)

    notificationManager.notify(id, builder.build())
}
