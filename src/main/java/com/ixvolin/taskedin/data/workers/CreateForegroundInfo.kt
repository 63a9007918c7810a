/*
 * Builds the notification shown while a WorkManager worker runs in the foreground for task
 * creation. It makes sure the createTaskChannel channel exists on Android O and later. It then
 * builds an ongoing notification with an indeterminate progress bar and wraps it in ForegroundInfo
 * under a fixed id.
 */
package com.ixvolin.taskedin.data.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ForegroundInfo
import com.ixvolin.taskedin.R

fun createForegroundInfo(
    taskTitle: String,
    body: String,
    context: Context,
): ForegroundInfo {
    val title = context.getString(R.string.create_task_notification_title, taskTitle)
    val summary = body
    // The fixed id 1 means every worker using this function shares and replaces one notification;
    // it is distinct from the 5000 used by showNotification.
    val id = 1

    // Create a Channel for the notifications.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Registering an existing channel id again keeps its original importance, so calling this
        // on every run does not reset the user's settings.
        val channel = NotificationChannel(
            "createTaskChannel",
            "createTaskChannel",
            NotificationManager.IMPORTANCE_DEFAULT,
        )

        // Register the channel with the system. You can't change the importance
        // or other notification behaviors after this.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    // Create a notification.
    val builder = NotificationCompat.Builder(
        context,
        "createTaskChannel",
    )

    // Ongoing stops the user from swiping the notification away while work runs. PRIORITY_HIGH
    // only affects versions before O, where no channel sets the importance.
    val notification = builder
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(title)
        .setTicker(title)
        .setColor(ContextCompat.getColor(context, R.color.colorAccent))
        .setOngoing(true)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)
        .setContentText(summary)
        .setProgress(100, 0, true)
        .build()

    return ForegroundInfo(id, notification)
}
