/*
 * Runs the ExoPlayer download service that fetches audio into the cache shared through
 * DownloadUtil, keeping an ongoing progress notification under id 2000 while downloads run. When a
 * download completes or fails, it posts a separate one-off notification, each with its own id
 * counted up from 2001.
 */
package com.ixvolin.taskedin.presentation.chat.ui.playingAudio

import android.app.Notification
import android.content.Context
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.ixvolin.taskedin.R

class AudioDownloadService : DownloadService(
    foregroundNotificationId,
    DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    channelId,
    R.string.download_channel_name,
    R.string.download_channel_description
) {

    init {
        // Each new service instance restarts the per-download numbering at 2001, one above the
        // foreground id, so completed and failed notifications never take the progress
        // notification's id.
        nextForegroundNotificationId = 2001
    }

    companion object {
        const val jobId = 2000
        const val foregroundNotificationId = 2000
        const val channelId = "DownloadChannel"
        /**
         * This counter is shared by all instances; onDownloadChanged reads it and then increments
         * it, so the first notification gets 2001 and the next gets 2002.
         */
        var nextForegroundNotificationId = 2001
    }

    /**
     * The helper is built on first use, after the service is attached and usable as a Context.
     */
    private val notificationHelper by lazy {
        DownloadNotificationHelper(this, channelId)
    }

    override fun getDownloadManager(): DownloadManager {
        // This returns the same process-wide manager that AudioPlayerService queries, so downloads
        // added there run here and both see one download index.
        return DownloadUtil.getDownloadManager(this)
    }

    override fun getScheduler(): Scheduler? = null

    /**
     * The base class calls this with the current downloads; one notification aggregates their
     * progress, with no content intent or message.
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return notificationHelper.buildProgressNotification(
            this,
            R.mipmap.ic_launcher,
            null,
            null,
            downloads
        )
    }

    /**
     * Only the completed and failed states produce a notification; the message text is the
     * request's custom data decoded as UTF-8.
     */
    override fun onDownloadChanged(download: Download) {
        val notification = when (download.state) {
            Download.STATE_COMPLETED -> notificationHelper.buildDownloadCompletedNotification(
                this,
                R.mipmap.ic_launcher,
                null,
                Util.fromUtf8Bytes(download.request.data)
            )
            Download.STATE_FAILED -> notificationHelper.buildDownloadFailedNotification(
                this,
                R.mipmap.ic_launcher,
                null,
                Util.fromUtf8Bytes(download.request.data)
            )
            else -> return  // Don't display a notification
        }
        NotificationUtil.setNotification(
            this,
            nextForegroundNotificationId++,
            notification
        )
    }
}
