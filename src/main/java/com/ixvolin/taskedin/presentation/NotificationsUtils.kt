/*
 * Helpers for notifications. One checks whether notifications and a given channel are enabled. The
 * others load an image URL through Coil as a 256x256 circle-cropped bitmap and wrap it as an
 * IconCompat, returning null when the URL is null or no drawable loads.
 */
package com.ixvolin.taskedin.presentation

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

fun Context.isNotificationChannelEnabled(
    @Suppress("SameParameterValue") channelId: String?,
): Boolean {
    if (channelId == null) return false
    if (channelId.isBlank()) return false
    val manager = NotificationManagerCompat.from(this)
    val channel = manager.getNotificationChannel(channelId)
    // Channels exist only from Android O onward; a channel not yet created counts as enabled,
    // while one set to IMPORTANCE_NONE counts as disabled.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return manager.areNotificationsEnabled() &&
            (channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE)
    }
    return manager.areNotificationsEnabled()
}

suspend fun Context.getNotificationBitmap(url: String?): Bitmap? {
    if (url == null) return null

    val context = this

    val request = ImageRequest.Builder(context)
        .data(url)
        .allowHardware(false)
        .size(256, 256)
        .transformations(CircleCropTransformation())
        .build()

    return Coil.imageLoader(request.context)
        .execute(request)
        .drawable
        ?.toBitmap()
}

suspend fun Context.getNotificationIcon(url: String?): IconCompat? {
    if (url == null) return null
    val bitmap = getNotificationBitmap(url)
    return bitmap?.let(IconCompat::createWithBitmap)
}
