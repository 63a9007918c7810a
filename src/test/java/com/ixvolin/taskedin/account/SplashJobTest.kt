package com.ixvolin.taskedin.account

import com.ixvolin.taskedin.presentation.screens.onboarding.OnBoardingActivity
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Job 1 from the program's start: the real Application and SplashActivity, first run. */
@RunWith(RobolectricTestRunner::class)
class SplashJobTest {
    @After
    fun stop() {
        Backend.stop()
        stopKoin() // the Application started it; the next test's Application starts it again
    }

    @Test
    fun firstRunGoesFromTheSplashToOnboarding() {
        val splash = AppStart.launchSplash().get()
        assertEquals(OnBoardingActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
        assertTrue(splash.isFinishing)
        assertNotNull(splash.findViewById<android.widget.ImageView>(com.ixvolin.taskedin.R.id.logoImgV).drawable) // the logo's placeholder
    }
}
