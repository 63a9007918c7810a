/*
 * Walks the first run from splash through the onboarding pages to the login screen, and checks the
 * login form's own validation against the server's reply for a wrong password. toLogin() drives
 * each activity on from the intent the one before it started, because Robolectric starts no
 * activity by itself. The second test starts at login through AppStart and advances the main
 * looper directly. The @After step stops the backend and Koin.
 */
package com.ixvolin.taskedin.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.textfield.TextInputLayout
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity
import com.ixvolin.taskedin.presentation.screens.onboarding.OnBoardingActivity
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.backend.BackendStandIn

/** Jobs 2 and 3 from the program's start: splash, the onboarding pages, then the login screen. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingLoginJobTest {
    /**
     * Runs after each test, so no backend or Koin graph is left for the next.
     */
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    /** Splash (first run), then onboarding from the intent the splash started, paged through to Start. */
    private fun toLogin(): Activity {
        // On a first run, the splash starts the onboarding activity; its intent is taken from the
        // started activities.
        AppStart.launchSplash()
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, AppStart.nextStartedActivity()).setup().get()
        val pages = onBoarding.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.onBoardingVp)
        val skip = onBoarding.findViewById<View>(R.id.skipMatBtn)
        val start = onBoarding.findViewById<View>(R.id.startMatBtn)
        // On the first page Skip is shown and Start is disabled.
        assertEquals(View.VISIBLE, skip.visibility)
        assertEquals(onBoarding.getString(R.string.account_skip), (skip as android.widget.TextView).text.toString())
        assertFalse(start.isEnabled)
        // Pages are set one at a time up to the last page, at index 2.
        pages.currentItem = 1
        pages.currentItem = 2
        AppStart.idle(onBoarding, Duration.ofMillis(500))
        // On the last page Skip is hidden and Start is enabled.
        assertEquals(View.GONE, skip.visibility)
        assertTrue(start.isEnabled)
        start.performClick()
        AppStart.idle(onBoarding, Duration.ofSeconds(1)) // the buttons' debounce
        assertTrue(onBoarding.isFinishing)
        // Start records isFirstTime as false in the default preferences file. The default of true
        // makes a missing key fail, so the next splash would skip onboarding.
        assertFalse(onBoarding.getSharedPreferences("${onBoarding.packageName}_preferences", 0).getBoolean("isFirstTime", true))
        val intent = AppStart.nextStartedActivity()
        assertEquals(AuthenticationActivity::class.java.name, intent?.component?.className)
        // The login activity is built from the intent onboarding started, as the next screen of
        // the same run.
        val login = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        AppStart.idle(login, Duration.ofMillis(500))
        return login
    }

    @Test
    fun onboardingPagesLeadToTheLoginScreen() {
        val login = toLogin()
        assertTrue(login.findViewById<View>(R.id.login_mbtn).isShown)
        assertEquals(login.getString(R.string.account_login), login.findViewById<android.widget.TextView>(R.id.login_mbtn).text.toString())
        // A first login opens on the user tab, where the company name is hidden.
        assertEquals(View.GONE, login.findViewById<View>(R.id.company_name_til).visibility) // the user tab is selected
    }

    @Test
    fun loginRefusesEmptyFieldsAndAShortPasswordOnScreenAndShowsTheServersErrorForAWrongOne() {
        // Here login is reached through AppStart instead of onboarding, and the company sign-up
        // supplies an account to log in with.
        val login = AppStart.login()
        AppStart.signUpCompany()
        val screen = ((login as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.auth_nav_host) as NavHostFragment).navController
        fun text(id: Int, value: String) = login.findViewById<EditText>(id).setText(value)
        fun error(id: Int) = login.findViewById<TextInputLayout>(id).error?.toString()
        // Idles the main looper without advancing time, enough for checks that run on screen.
        fun clickLogin() {
            login.findViewById<View>(R.id.login_mbtn).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Company employee: the second type.
        login.findViewById<View>(R.id.secondTypeTv).performClick()
        // A full second lets the tab switch finish before the first click.
        AppStart.idle(login, Duration.ofSeconds(1))
        // With every field empty, the form shows errors on the fields and a toast, and sends
        // nothing.
        clickLogin()
        assertEquals("Must not be empty", error(R.id.company_name_til))
        assertEquals("Must not be empty", error(R.id.password_til))
        assertEquals("Please fill in all fields", ShadowToast.getTextOfLatestToast())

        text(R.id.company_name_tiet, AppStart.COMPANY)
        text(R.id.phone_tiet, AppStart.OWNER_PHONE)
        // Five characters is too short for the form, while the company name now passes.
        text(R.id.password_tiet, "12345")
        clickLogin()
        assertNull(error(R.id.company_name_til))
        assertEquals("More than 6", error(R.id.password_til))
        assertEquals(R.id.loginFragment, screen.currentDestination?.id) // no loading dialog: nothing sent

        // Clears earlier toasts, so the wait below only stops at a new one.
        ShadowToast.reset()
        text(R.id.password_tiet, "wrong-password")
        clickLogin()
        // The server's reply arrives off the main thread, so this idles and sleeps 10 ms up to 300
        // times, about 3 s of real time at most, until a toast appears.
        repeat(300) {
            if (ShadowToast.getTextOfLatestToast() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        assertEquals("Wrong phone number or password", ShadowToast.getTextOfLatestToast())
        // A refused login leaves the user on the login screen.
        assertEquals(R.id.loginFragment, screen.currentDestination?.id)
        assertEquals(1, BackendStandIn.store.tokens.size) // only the sign-up's
    }
}
