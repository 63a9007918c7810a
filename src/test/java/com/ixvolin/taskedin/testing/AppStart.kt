package com.ixvolin.taskedin.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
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
        idle(controller.get())
        return controller
    }

    /**
     * Runs the main looper past the splash animation and any pending work, drawing a frame every
     * 16 ms as a screen would: Robolectric draws nothing, and MotionLayout moves on when drawn, by
     * the real clock.
     */
    fun idle(activity: Activity, time: Duration = Duration.ofSeconds(3)) {
        val frame = Duration.ofMillis(16)
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat((time.toMillis() / frame.toMillis()).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(frame)
            if (activity.isFinishing) return
            activity.window.decorView.draw(canvas)
            Thread.sleep(frame.toMillis())
        }
    }

    /** The activity that the app started last, or null. */
    fun nextStartedActivity(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
}
