/*
 * Checks that the audio player service plays a chat voice note while handing its download to the
 * download service, and that it reports a missing network to its error callback exactly once. Each
 * test sets the shadow connectivity manager's capabilities for the active network before building
 * the service, because those capabilities decide between the online and the offline path. It then
 * idles the main looper so that work queued by playAndDownload runs before the assertions read the
 * started services, the notifications or the error count.
 */
package com.ixvolin.taskedin.chat

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixvolin.taskedin.presentation.chat.ui.playingAudio.AudioDownloadService
import com.ixvolin.taskedin.presentation.chat.ui.playingAudio.AudioPlayerService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 21: a chat audio plays through the app's player service, which queues its download. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatMediaJobTest {

    @Test
    fun audioPlaysThroughThePlayerServiceAndIsQueuedForDownload() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A Wi-Fi transport is added so the active network reads as connected. The second test
        // passes capabilities with no transport, which reads as offline.
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        )
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()

        service.playAndDownload("http://127.0.0.1:1/voice.m4a", "Voice note")
        shadowOf(Looper.getMainLooper()).idle()

        // The download is handed off as a started service, read from the application's shadow
        // queue. single() requires exactly one posted notification, and its title must be the name
        // passed to playAndDownload.
        assertEquals(AudioDownloadService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Voice note", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
    }

    @Test
    fun offlineAnAudioNotYetDownloadedReportsTheNetworkErrorOnce() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val service = Robolectric.buildService(AudioPlayerService::class.java).create().get()

        var errors = 0
        service.playAndDownload("http://127.0.0.1:1/memo.m4a", "Memo") { errors++ }
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly 1 error is expected, so a callback fired again after the first report fails the
        // test.
        assertEquals(1, errors)
    }
}
