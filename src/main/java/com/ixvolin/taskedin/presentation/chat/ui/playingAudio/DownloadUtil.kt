/*
 * Lazily creates and holds one Cache, one DownloadManager and one database provider for the
 * process, so the player and the download service work on the same stored audio. Both getters
 * create the database provider first if it is missing, and the manager is built on the cache from
 * getCache.
 */
package com.ixvolin.taskedin.presentation.chat.ui.playingAudio

import android.content.Context
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.util.concurrent.Executors

object DownloadUtil {
    /**
     * These fields are created on first request and then reused; whichever getter runs first
     * creates the database provider.
     */
    private var downloadManager: DownloadManager? = null
    private var cache: Cache? = null
    private var databaseProvider: DatabaseProvider? = null

    fun getCache(context: Context): Cache {
        if (cache == null) {
            if (databaseProvider == null) {
                databaseProvider = ExoDatabaseProvider(context)
            }
            // Files go to a downloads folder in app-specific external storage. NoOpCacheEvictor
            // never removes entries, so downloaded audio stays until it is deleted explicitly.
            val downloadCache = File(context.getExternalFilesDir(null), "downloads")
            val cacheEvictor = NoOpCacheEvictor()
            cache = SimpleCache(downloadCache, cacheEvictor, databaseProvider!!)
        }
        // The context matters only on the first call; later calls return the same instance
        // whatever context is passed.
        return cache!!
    }

    fun getDownloadManager(context: Context): DownloadManager {
        if (downloadManager == null) {
            if (databaseProvider == null) {
                databaseProvider = ExoDatabaseProvider(context)
            }

            // The manager downloads over HTTP with a fixed pool of six threads and writes into the
            // cache from getCache, which lets AudioPlayerService read finished downloads.
            downloadManager = DownloadManager(
                context,
                databaseProvider!!,
                getCache(context),
                DefaultHttpDataSourceFactory(Util.getUserAgent(context, "ChatSdk")),
                Executors.newFixedThreadPool( /* nThreads= */6)
            )
        }
        return downloadManager!!
    }

}
