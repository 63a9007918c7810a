package com.ixvolin.taskedin.testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkManagerImpl
import com.chat.firebaseimpl.ChatSdk
import com.ixvolin.taskedin.R
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The program's start under Robolectric: the real Application (the manifest's, so run without
 * @Config(application)), the backend stand-in, the app store's answer "no update" (Play's own
 * FakeAppUpdateManager handed in through splashModule's definition), then SplashActivity.
 * What a device does at start and Robolectric doesn't is done here first: the manifest's
 * androidx.startup InitializationProvider (it starts WorkManager), and the active network online
 * and validated, as a connected network is, so that work waiting for a connection runs. A process
 * starts once on a device, while here tests share their statics: WorkManager's, androidx.startup's
 * and FileProvider's instances from an earlier test (its paths in that test's folders) are
 * forgotten first, so that the provider sets them up anew, and so is the chat SDK's open room (a
 * room left open would hide that room's chat notifications). An uncaught exception fails the test
 * with its own cause, as it would stop the app (Crashlytics' handler here has no platform handler
 * to hand it to).
 */
object AppStart {
    private const val SPLASH = "com.ixvolin.taskedin.presentation.screens.splash.SplashActivity"
    private const val ONBOARDING = "com.ixvolin.taskedin.presentation.screens.onboarding.OnBoardingActivity"
    private const val AUTHENTICATION = "com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity"
    private const val HOME = "com.ixvolin.taskedin.presentation.screens.home.HomeActivity"

    fun launchSplash(): ActivityController<out Activity> {
        Backend.start()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val network = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        ChatSdk.inRoom?.let(ChatSdk::onRoomClosed)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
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

    /** The company owner that [home] signs up on the stand-in and logs in as. */
    const val COMPANY = "Acme"
    const val OWNER_PHONE = "1000000001"
    const val OWNER_PASSWORD = "secret1"

    /** First run: splash, the onboarding pages to their Start button, then the login screen. */
    fun login(): Activity {
        launchSplash()
        val onBoarding = Robolectric.buildActivity(Class.forName(ONBOARDING).asSubclass(Activity::class.java), nextStartedActivity()).setup().get()
        onBoarding.findViewById<ViewPager2>(R.id.onBoardingVp).currentItem = 2
        idle(onBoarding, Duration.ofMillis(500))
        onBoarding.findViewById<View>(R.id.startMatBtn).performClick()
        idle(onBoarding, Duration.ofSeconds(1)) // the buttons' debounce
        val login = Robolectric.buildActivity(Class.forName(AUTHENTICATION).asSubclass(Activity::class.java), nextStartedActivity()).setup().get()
        idle(login, Duration.ofMillis(500))
        return login
    }

    /** The company [home] logs in to, as its sign-up leaves it on the stand-in (sent through its API). */
    fun signUpCompany() {
        val company = JSONObject(mapOf("Name" to COMPANY, "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 67,
            "PhoneNumber" to "0020$OWNER_PHONE", "Email" to "owner@acme.test", "StrPassword" to OWNER_PASSWORD, "OwnerName" to "Olga", "JobTitle" to "CEO"))
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/CreateCompany")
            .post(company.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Job 6's path: [signUpCompany], then its owner logs in on the login screen as a company employee, initializing loads the
     * company's data, and HomeActivity starts: returned set up and idle.
     */
    fun home(): Activity {
        val login = login()
        signUpCompany()
        login.findViewById<View>(R.id.secondTypeTv).performClick()
        idle(login, Duration.ofSeconds(1))
        login.findViewById<EditText>(R.id.company_name_tiet).setText(COMPANY)
        login.findViewById<EditText>(R.id.phone_tiet).setText(OWNER_PHONE)
        login.findViewById<EditText>(R.id.password_tiet).setText(OWNER_PASSWORD)
        login.findViewById<View>(R.id.login_mbtn).performClick()
        var home: Intent? = null
        repeat(500) {
            if (home == null) {
                shadowOf(Looper.getMainLooper()).idle()
                home = nextStartedActivity()
                Thread.sleep(10)
            }
        }
        check(home?.component?.className == HOME) { "no home after login: $home" }
        val activity = Robolectric.buildActivity(Class.forName(HOME).asSubclass(Activity::class.java), home).setup().get()
        idle(activity, Duration.ofSeconds(1))
        return activity
    }

    /** The activity that the app started last, or null. */
    fun nextStartedActivity(): Intent? =
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
}
