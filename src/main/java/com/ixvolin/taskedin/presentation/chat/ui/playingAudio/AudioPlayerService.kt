/*
 * Bound service that plays chat audio with ExoPlayer, reading through the cache shared with
 * AudioDownloadService so a finished download plays without the network. playAndDownload queues a
 * download for an unknown URL when online and then hands off to play. play either resumes the item
 * that is still prepared or prepares a new one. A PlayerNotificationManager shows playback
 * controls; posting that notification makes the service foreground, and cancelling it leaves
 * foreground. Clients reach the instance through AudiServiceBinder.
 */
package com.ixvolin.taskedin.presentation.chat.ui.playingAudio

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.util.NetworkUtils

class AudioPlayerService : Service() {
    private val binder = AudiServiceBinder()
    /**
     * The notification adapter reads this as the content title, and play overwrites it before each
     * playback.
     */
    var title = "Audio"
    /**
     * This holds the Uri last given to the player, so play can tell a resume of the same item from
     * a new item.
     */
    private var currentAudioUrl: Uri? = null

    /**
     * The player is built on first use. When playback ends, the notification is detached, which
     * cancels it and, through notificationListener, ends foreground state.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this)
            .setTrackSelector(DefaultTrackSelector(this))
            .build().also { exoPlayer ->
                exoPlayer.addListener(object : Player.EventListener {
                    override fun onPlaybackStateChanged(state: Int) {
                        super.onPlaybackStateChanged(state)
                        if (state == Player.STATE_ENDED)
                            playerNotificationManager.setPlayer(null)
                    }
                })
            }

    }

    private val mediaDescriptionAdapter by lazy {
        object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentContentTitle(player: Player): CharSequence {
                return title
            }

            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                return null
            }

            override fun getCurrentContentText(player: Player): CharSequence? {
                return null
            }

            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? {
                // The bitmap is decoded synchronously on each call and returned directly, so the
                // callback is never used.
                return BitmapFactory.decodeResource(resources, R.drawable.mega_trust_img)
            }
        }
    }


    /**
     * This ties foreground state to the playback notification: each post calls startForeground
     * with that notification's id, and cancellation removes foreground state together with the
     * notification.
     */
    private val notificationListener by lazy {
        object : PlayerNotificationManager.NotificationListener {
            override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                stopForeground(true)
            }

            override fun onNotificationPosted(
                notificationId: Int,
                notification: Notification,
                ongoing: Boolean
            ) {
                startForeground(notificationId, notification)
            }
        }
    }

    /**
     * The channel is created from string resources and the notification uses id 1000. Nothing
     * appears until setPlayer(player) is called, which play does.
     */
    internal val playerNotificationManager: PlayerNotificationManager by lazy {
        PlayerNotificationManager.createWithNotificationChannel(
            this,
            getString(R.string.audio_channel_id),
            R.string.audio_channel_name,
            R.string.audio_channel_description,
            1000,
            mediaDescriptionAdapter,
            notificationListener
        ).apply {
            setUseStopAction(true)
        }
    }

    private val dataSourceFactory: DefaultDataSourceFactory by lazy {
        DefaultDataSourceFactory(
            this,
            Util.getUserAgent(
                this,
                getString(R.string.app_name)
            )
        )
    }

    /**
     * Reads try the shared download cache first and fall back to the network through
     * dataSourceFactory. FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error switch to the
     * upstream source instead of failing playback.
     */
    private val cacheDataSourceFactory: DataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(DownloadUtil.getCache(this))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }


    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    fun playAndDownload(
        audioUrl: String,
        title: String,
        onNetworkError: (() -> Unit)? = null
    ) {
        // The same URL string serves as the download id and as the content Uri, so this index
        // lookup matches requests added below.
        val cachedAudio = Uri.parse(audioUrl)
        val download =
            DownloadUtil.getDownloadManager(this).downloadIndex.getDownload(cachedAudio.toString())
        var downloadState: Int? = download?.state
        // With no download entry, being offline means nothing can be fetched, so the error is
        // reported and the method returns. When online, the download is queued to
        // AudioDownloadService without foreground.
        if (downloadState == null) {
            if (NetworkUtils.isConnected(this)) {
                val downloadRequest =
                    DownloadRequest.Builder(cachedAudio.toString(), cachedAudio).build()
                DownloadService.sendAddDownload(
                    this.applicationContext,
                    AudioDownloadService::class.java,
                    downloadRequest,
                    /* foreground= */ false
                )
            } else {
                onNetworkError?.invoke()
                return
            }
        }
        // download was read before any request was sent, so a request just added here still reads
        // null and goes through the connectivity check. When offline with no entry, the method has
        // already returned after invoking onNetworkError once.
        downloadState = download?.state
        // A completed download plays from the cache even offline. Any other state, including a
        // partial or just-queued download, needs a connection to stream.
        if (downloadState == Download.STATE_COMPLETED) {
            play(cachedAudio, title)
        } else {
            if (NetworkUtils.isConnected(this))
                play(cachedAudio, title)
            else onNetworkError?.invoke()
        }

    }

    fun play(audioUrl: Uri, title: String) {
        this.title = title
        // If the same item is still prepared (neither idle nor ended), it resumes from its current
        // position without rebuilding the source, for example after pause.
        if (audioUrl == currentAudioUrl &&
            player.playbackState != Player.STATE_IDLE &&
            player.playbackState != Player.STATE_ENDED
        ) {
            player.playWhenReady = true
            playerNotificationManager.setPlayer(player)
            return
        }
        currentAudioUrl = audioUrl
        // For a new item, a progressive source is built over the cache-aware factory, prepared and
        // started, and then the notification is attached.
        val mediaSource =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                .createMediaSource(MediaItem.fromUri(audioUrl))
        player.setMediaSource(mediaSource)
        player.prepare()
        player.playWhenReady = true
        playerNotificationManager.setPlayer(player)
    }

    fun pause() {
        // The player stays prepared, so play() with the same audio continues from the current
        // position.
        player.playWhenReady = false
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed while started.
        return START_STICKY
    }

    override fun onDestroy() {
        // The notification is detached before the player is released, so the notification manager
        // stops using it.
        playerNotificationManager.setPlayer(null)
        player.release()
        super.onDestroy()
    }

    fun stop() {
        // stop(true) also resets the player's media, leaving it idle. The next play, even with the
        // same Uri, therefore prepares the source again.
        player.stop(true)
        playerNotificationManager.setPlayer(null)
    }

    /**
     * onBind returns this binder, so bound clients in the same process call play, pause and stop
     * directly on this instance.
     */
    inner class AudiServiceBinder : Binder() {
        fun getService(): AudioPlayerService = this@AudioPlayerService
    }

}
