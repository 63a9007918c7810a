/*
 * Runs job 6 from the start and then starts the app again: AppStart.home() logs in as a business
 * and goes through initializing to home. After that, a newly built SplashActivity must go straight
 * to HomeActivity, which shows the initialized state was kept.
 */
package com.ixvolin.taskedin.account

import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.presentation.screens.splash.SplashActivity
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 6 from the program's start: a business login goes through initializing to home, and stays initialized. */
@RunWith(RobolectricTestRunner::class)
class InitializingJobTest {
    /**
     * Stops the backend and Koin after each test, so the next one starts a new app.
     */
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    @Test
    fun aBusinessLoginInitializesThenHomeAndTheNextStartGoesStraightHome() {
        AppStart.home()
        // A second SplashActivity built after home stands for the next app start.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppStart.idle(splash)
        assertEquals(HomeActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
    }
}
