/*
 * Plays one video whose URL arrives as a navigation argument, streaming it through the shared
 * download cache. onViewCreated builds and starts the player, onPause stops it, and onDestroyView
 * releases it. The lateinit exoPlayer is assigned only in initializePlayer, so both later
 * callbacks depend on onViewCreated having run first for the current view.
 */
package com.ixvolin.taskedin.presentation.chat.ui.playingVideo

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.playingAudio.DownloadUtil

class VideoFragment : Fragment(R.layout.playing_video_fragment) {
    /**
     * Read lazily on first access inside initializePlayer; VideoFragmentArgs.fromBundle throws
     * there if videoUrl is missing or null.
     */
    private val navArgs: VideoFragmentArgs by navArgs()
    /**
     * Built each time the view is created, in initializePlayer, where requireContext() is valid
     * because the fragment is attached.
     */
    private lateinit var exoPlayer: SimpleExoPlayer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Halts playback when the fragment leaves the foreground, but keeps the instance until
        // onDestroyView.
        exoPlayer.stop()
    }

    override fun onDestroyView() {
        // Released before super so decoders are freed while the view still exists; afterwards
        // exoPlayer must not be touched until a new view reassigns it.
        exoPlayer.release()
        super.onDestroyView()
    }

    private fun initializePlayer() {
        // The non-null assertion holds because this runs only from onViewCreated, once the
        // fragment's view exists.
        val playerView = view!!.findViewById<PlayerView>(R.id.playerView)
        exoPlayer = SimpleExoPlayer
            .Builder(requireContext())
            .build()
        playerView.player = exoPlayer

        // Upstream factory used on cache misses; the user agent is built from the app name string.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), getString(R.string.app_name))
        )

        // Streams through the shared download cache, falling back to the network if the cache fails
        val mediaSource = ProgressiveMediaSource.Factory(
            CacheDataSource.Factory()
                .setCache(DownloadUtil.getCache(requireContext()))
                .setUpstreamDataSourceFactory(dataSourceFactory)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        )
            .createMediaSource(MediaItem.fromUri(Uri.parse(navArgs.videoUrl)))
        // Preparing with playWhenReady set to true starts playback as soon as enough media is
        // buffered, without user input.
        exoPlayer.apply {
            setMediaSource(mediaSource)
            prepare()
            playWhenReady = true
        }
    }
}
