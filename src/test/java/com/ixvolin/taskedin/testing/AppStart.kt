package com.ixvolin.taskedin.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import java.time.Duration
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start under Robolectric: the real Application (the manifest's, so run without
 * @Config(application)), the backend stand-in, the app store's answer "no update" (Play's own
 * FakeAppUpdateManager handed in through splashModule's definition), then SplashActivity.
 */
object AppStart {
    private const val SPLASH = "com.ixvolin.taskedin.presentation.screens.splash.SplashActivity"

    fun launchSplash(): ActivityController<out Activity> {
        Backend.start()
        loadKoinModules(module(override = true) { factory<AppUpdateManager> { FakeAppUpdateManager(get()) } })
        // By name: SplashActivity joins the build only once the Application's modules all compile.
        val controller = Robolectric.buildActivity(Class.forName(SPLASH).asSubclass(Activity::class.java)).setup()
        idle()
        return controller
    }

    /** Runs the main looper past the splash animation and any pending work. */
    fun idle(time: Duration = Duration.ofSeconds(2)) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** The activity that the app started last, or null. */
    fun nextStartedActivity(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
}
