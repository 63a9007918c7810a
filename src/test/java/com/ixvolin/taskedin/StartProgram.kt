package com.ixvolin.taskedin

import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** What ./start runs: the stand-ins, then the real Application and SplashActivity under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        val splash = AppStart.launchSplash().get()
        println("Started ${splash.javaClass.name}; next: ${AppStart.nextStartedActivity()?.component?.className}")
        Backend.stop()
        stopKoin()
    }
}
