package com.ixvolin.taskedin.chat

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.PlayerView
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.fullSizeImage.FullSizeImageFragment
import com.ixvolin.taskedin.presentation.chat.ui.playingAudio.AudioDownloadService
import com.ixvolin.taskedin.presentation.chat.ui.playingAudio.AudioPlayerService
import com.ixvolin.taskedin.presentation.chat.ui.playingVideo.VideoFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 21: a chat image opens full size and a chat video plays, with the arguments of the app's own
 * global actions. TODO(chatui): reach them from SplashActivity and a chat room once the Application
 * and the whole main graph compile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMediaJobTest {

    @Test
    fun fullSizeImageAndVideoOpenFromTheChatActions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val image = File(activity.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val imageFragment = FullSizeImageFragment().apply {
            arguments = MainNavigationDirections.actionGlobalFullSizeImageFragment(image.toURI().toString()).arguments
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, imageFragment).commitNow()

        val imageView = imageFragment.requireView().findViewById<ImageView>(R.id.imageView)
        val deadline = System.currentTimeMillis() + 5000
        while (imageView.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertNotNull("the image is shown", imageView.drawable)

        val videoUrl = "http://127.0.0.1:1/clip.mp4"
        val videoFragment = VideoFragment().apply {
            arguments = MainNavigationDirections.actionGlobalVideoFragment(videoUrl).arguments
        }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, videoFragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val player = videoFragment.requireView().findViewById<PlayerView>(R.id.playerView).player!!
        assertEquals(videoUrl, player.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun audioPlaysThroughThePlayerServiceAndIsQueuedForDownload() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        )
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()

        service.playAndDownload("http://127.0.0.1:1/voice.m4a", "Voice note")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AudioDownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Voice note", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }
}
