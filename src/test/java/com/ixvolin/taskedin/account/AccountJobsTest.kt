/*
 * Drives the account flows under Robolectric the way a user does: each test starts the app through
 * AppStart, types and clicks in the real fragment views, and then checks both the screen and the
 * records in BackendStandIn's store. The helpers share one piece of state, screen, which start()
 * or homeDrawer() sets and the language test replaces when the activity is recreated. Because nav
 * and fragment() read screen on each call, they follow whichever activity is current. Waiting uses
 * settle(), which advances the app by a fixed time, and until(), which polls a condition. The
 * @After step shuts down the backend and Koin, so every test begins with a new app.
 */
package com.ixvolin.taskedin.account

import android.view.View
import android.widget.RadioButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.presentation.screens.authentication.AuthenticationActivity
import com.ixvolin.taskedin.presentation.screens.changelanguage.ChangeLanguageDialogFragment
import com.ixvolin.taskedin.presentation.screens.changepassword.ChangePasswordFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeFragment
import com.ixvolin.taskedin.presentation.screens.sign_out.SignOutDialogFragment
import com.ixvolin.taskedin.presentation.screens.splash.SplashActivity
import com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileFragment
import com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileFragmentDirections
import com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileState
import com.ixvolin.taskedin.presentation.screens.userstatus.UserStatusDialogFragment
import java.util.Locale
import org.junit.Assert.assertFalse
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.authentication.EmployeeSuccessSignUpDialog
import com.ixvolin.taskedin.presentation.screens.authentication.ForgetPasswordMessageDialog
import com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword.ForgetPasswordFragment
import com.ixvolin.taskedin.presentation.screens.authentication.login.LoginFragment
import com.ixvolin.taskedin.presentation.screens.authentication.resetPassword.ResetPasswordFragment
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.CreateCompanyFragment
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany.State
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpFragment
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee.EmployeeSignUpFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/**
 * Jobs 3 (country picker, anonymous user), 4 (sign-up), 5 (forgotten password) and 7 (sign out, change password, language,
 * user status) from the program's start, by the user's clicks.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * The activity under test; each test must set it through start() or homeDrawer() before any
     * helper that reads it.
     */
    private lateinit var screen: AppCompatActivity
    /**
     * Looked up again on every read, so it follows screen after a replacement; single() fails
     * unless the activity holds exactly one top-level NavHostFragment.
     */
    private val nav get() = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    /**
     * Runs after each test, even a failing one, so no backend or Koin graph from one test reaches
     * the next.
     */
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    private fun start() {
        // AppStart.login() hands back the activity that shows the login screen; the cast lets the
        // helpers reach its supportFragmentManager.
        screen = AppStart.login() as AppCompatActivity
    }

    /** A request to the stand-in as another user's app sends it. */
    private fun post(path: String, vararg fields: Pair<String, Any>) =
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/$path")
            .post(JSONObject(mapOf(*fields)).toString().toRequestBody("application/json".toMediaType())).build()).execute().close()

    /**
     * Advances the current activity by the given time, 400 ms by default, so clicks, navigation
     * and debounced work run before the next check.
     */
    private fun settle(millis: Long = 400) = AppStart.idle(screen, Duration.ofMillis(millis))

    /**
     * Checks up to 100 times and settles 100 ms after each miss, so it waits about 10 s of app
     * time at most. For example, a check that first passes on its third try costs two settles. The
     * final assert makes a condition that never held fail the test.
     */
    private fun until(check: () -> Boolean) {
        repeat(100) { if (!check()) settle(100) }
        assertTrue(check())
    }

    /**
     * Searches depth first through the fragments and each one's child manager, because screens
     * inside a NavHostFragment are its children and not the activity's. It returns the first
     * instance of type it finds, or null.
     */
    private fun <T : Fragment> FragmentManager.find(type: Class<T>): T? =
        fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else it.childFragmentManager.find(type) }

    /**
     * The !! makes a missing fragment fail right away; for a fragment that may not be added yet,
     * the tests call find() with a null check.
     */
    private inline fun <reified T : Fragment> fragment(): T = screen.supportFragmentManager.find(T::class.java)!!

    /**
     * setText fires the field's text watchers just as typing does.
     */
    private fun Fragment.text(id: Int, value: String) = requireView().findViewById<EditText>(id).setText(value)

    private fun Fragment.shown(id: Int): CharSequence? = requireView().findViewById<TextView>(id).text

    /** The word that [id] shows is the string [res], so a blank or missing label fails. */
    private fun Fragment.reads(id: Int, res: Int) = assertEquals(screen.getString(res), shown(id).toString())

    /**
     * Every click is followed by a settle, so navigation and state changes from the click have
     * happened when the next line runs.
     */
    private fun Fragment.click(id: Int) {
        requireView().findViewById<View>(id).performClick()
        settle()
    }

    /** Clicks the row or button that shows [text], as a finger on it does. */
    private fun Fragment.clickText(text: String) {
        // Resolves to the private exact-match findViewWithText at the end of this class, not to
        // the Android method of that name, which takes other parameters.
        fun View.find(): View? = findViewWithText(text)
        // Rows in lists and dialogs may still be loading, so this waits for the text to appear.
        until { requireView().find() != null }
        var view = requireView().find()!!
        // Climbs from the matched text to the nearest ancestor that handles clicks or is
        // Checkable, such as a list row's container or a chip. The walk relies on such an ancestor
        // existing below the view root.
        while (!view.hasOnClickListeners() && view !is Checkable) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Picks [country] in the countries dialog that [opener] opens. */
    private fun pickCountry(opener: () -> Unit, country: String) {
        // The opener is expected to navigate to countriesFragment, which the next assert checks.
        opener()
        settle()
        assertEquals(R.id.countriesFragment, nav.currentDestination?.id)
        val countries = fragment<com.ixvolin.taskedin.presentation.screens.countries.CountriesFragment>()
        assertEquals(screen.getString(R.string.account_search_country), countries.requireView().findViewById<EditText>(R.id.searchEt).hint)
        // Types only the first four letters so that the list is filtered, for example "Saud" for
        // "Saudi Arabia"; the full name is then clicked.
        countries.text(R.id.searchEt, country.take(4))
        settle()
        countries.clickText(country)
    }

    @Test
    fun anonymousUserLogsInWithAPhoneNumberOfThePickedCountry() {
        start()
        // Creates an account through the API, as another app would, so that a matching user exists
        // before this login.
        post("mainSignUp", "Name" to "Amr", "JobTitle" to "Dev", "CountryID" to 2, "PhoneNumber" to "00966512345678",
            "Email" to "amr@mail.test", "StrPassword" to "secret1")
        val login = fragment<LoginFragment>()
        // Before any pick, the login screen shows +20.
        assertEquals("+20", login.shown(R.id.country_code_tv))
        assertTrue(login.requireView().findViewById<View>(R.id.country_flag_imgv).background != null) // shows while no flag loads
        pickCountry({ login.click(R.id.country_btn) }, "Saudi Arabia")
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // Picking Saudi Arabia changes the prefix. Login with +966 and 512345678 then matches the
        // stored 00966512345678, which is 00, then 966, then the typed number.
        assertEquals("+966", login.shown(R.id.country_code_tv))

        // Company employee, then back to the anonymous user: the company name goes away.
        login.click(R.id.secondTypeTv)
        // Switching tabs is given a longer settle than a plain click.
        settle(600)
        login.text(R.id.company_name_tiet, "Acme")
        login.click(R.id.firstTypeTv)
        settle(600)
        // Going back to the anonymous tab hides the company name field again, although text was
        // typed into it.
        assertEquals(View.GONE, login.requireView().findViewById<View>(R.id.company_name_til).visibility)
        login.text(R.id.phone_tiet, "512345678")
        login.text(R.id.password_tiet, "secret1")
        login.click(R.id.login_mbtn)
        // A successful login closes this activity and starts HomeActivity, so the test waits for
        // finishing and then reads the started intent.
        until { screen.isFinishing }
        assertEquals(HomeActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
        // single() also shows that logging in created no further user.
        assertEquals("00966512345678", BackendStandIn.store.users.values.single().phone)
        assertEquals(2, BackendStandIn.store.tokens.size) // the sign-up's and this login's
    }

    /** Login -> sign up, and the user or company type of the sign-up screen. */
    private fun toSignUp(company: Boolean) {
        start()
        // Every sign-up test begins from login and reaches the sign-up screen through this link.
        fragment<LoginFragment>().click(R.id.signUpMtv)
        assertEquals(R.id.mainSignUpFragment, nav.currentDestination?.id)
        fragment<com.ixvolin.taskedin.presentation.screens.authentication.signup.MainSignUpFragment>().reads(R.id.signUpLabelMBtn, R.string.account_sign_up_title)
        // On the user tab, a UserSignUpFragment sits inside the main sign-up screen with the
        // private-account option.
        fragment<com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.UserSignUpFragment>()
            .reads(R.id.privateAccountMRb, R.string.account_private_account)
        if (company) {
            // The company form takes the place of the user form after this tab switch, which gets
            // a longer settle.
            fragment<com.ixvolin.taskedin.presentation.screens.authentication.signup.MainSignUpFragment>().click(R.id.secondTypeTv)
            settle(800)
        }
    }

    /**
     * The three sign-up forms share these field ids, so one helper fills each of them; each call
     * must use a different phone number.
     */
    private fun Fragment.fillPerson(phone: String) {
        text(R.id.full_name_tiet, "Gus")
        text(R.id.job_title_tiet, "CEO")
        text(R.id.phone_tiet, phone)
        text(R.id.email_tiet, "gus@globex.test")
        text(R.id.password_tiet, "secret1")
        // Ticking the terms box enables the create-account button (see the anonymous sign-up
        // test).
        requireView().findViewById<View>(R.id.checkbox).performClick() // the terms
    }

    @Test
    fun companySignUpWithItsFieldsAndNumberOfEmployeesGoesThroughInitializingToHome() {
        toSignUp(company = true)
        val signUp = fragment<CreateCompanyFragment>()
        assertEquals(screen.getString(R.string.account_company_fields),
            signUp.requireView().findViewById<View>(R.id.field_section).findViewById<TextView>(R.id.label_tv).text)
        signUp.text(R.id.company_name_tiet, "Globex")
        // The fields section opens a separate picker destination, and its choices travel back to
        // this form.
        signUp.click(R.id.field_section)
        assertEquals(R.id.companyFieldsFragment, nav.currentDestination?.id)
        val fields = fragment<com.ixvolin.taskedin.presentation.screens.companyfields.CompanyFieldsFragment>()
        // The list of fields loads asynchronously, so clicks wait until the list is shown.
        until { fields.requireView().findViewById<View>(R.id.companyFieldsRv).isShown }
        fields.reads(R.id.saveSelectedFieldsBtn, R.string.save)
        fields.clickText("Retail")
        fields.clickText("Education")
        fields.click(R.id.saveSelectedFieldsBtn)
        // The sign-up's state machine took the fields that the dialog sent back.
        assertEquals(listOf("Retail", "Education"), (signUp.currentState() as State.Initial).fields.map { it.categoryName.enName })
        // The section shows the picked English names joined by ", ".
        assertEquals("Retail, Education", signUp.requireView().findViewById<View>(R.id.field_section).findViewById<TextView>(R.id.text_tv).text)

        signUp.click(R.id.no_employee_section)
        // The choice at index 1 of the employees array becomes noOfEmployee index 1; the server
        // then stores it as employeesBand 2.
        fragment<com.ixvolin.taskedin.presentation.screens.noOfEmployee.NoOfEmployeeDialogFragment>().clickText(
            screen.resources.getStringArray(R.array.employees_number_choices)[1])
        assertEquals(1, (signUp.currentState() as State.Initial).noOfEmployee?.index)
        pickCountry({ signUp.click(R.id.country_section) }, "Egypt")
        signUp.fillPerson("1000000002")
        signUp.click(R.id.create_account_mbtn)

        // Creating a company leads to the initializing screen before home.
        until { nav.currentDestination?.id == R.id.initializingFragment }
        val initializing = fragment<com.ixvolin.taskedin.presentation.screens.initializing.InitializingFragment>()
        assertEquals(View.GONE, initializing.requireView().findViewById<View>(R.id.error_view).visibility) // no error while loading
        until { screen.isFinishing }
        assertEquals(HomeActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
        val company = BackendStandIn.store.companies.values.single()
        assertEquals("Globex", company.enName)
        // The backend holds the two picked fields as these category ids.
        assertEquals(listOf(2L, 4L), company.categoryIds)
        assertEquals(2, company.employeesBand)
        // The country picked was Egypt, so the phone is stored as 00, then 20, then 1000000002.
        assertEquals("00201000000002", BackendStandIn.store.users.values.single().phone)
    }

    @Test
    fun anonymousUserSignsUpAndGoesHome() {
        toSignUp(company = false)
        val signUp = fragment<AnonymousSignUpFragment>()
        signUp.reads(R.id.create_account_mbtn, R.string.account_create_account)
        // The button stays disabled until fillPerson ticks the terms box.
        assertFalse(signUp.requireView().findViewById<View>(R.id.create_account_mbtn).isEnabled) // until the terms are agreed to
        signUp.fillPerson("1000000003")
        signUp.click(R.id.create_account_mbtn)
        until { screen.isFinishing }
        assertEquals(HomeActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
        val user = BackendStandIn.store.users.values.single()
        assertEquals("Gus" to "00201000000003", user.name to user.phone)
        // This sign-up type marks the new user as isChat.
        assertTrue(user.isChat)
    }

    @Test
    fun employeeSignUpToACompanyEndsWaitingForApproval() {
        toSignUp(company = false)
        // Creates the company Acme with its owner as the only user, so single() below finds that
        // owner's memberCode to use as the manager code.
        AppStart.signUpCompany()
        fragment<com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.UserSignUpFragment>()
            .click(R.id.joinCompanyMRb)
        settle(800)
        val signUp = fragment<EmployeeSignUpFragment>()
        signUp.text(R.id.company_name_tiet, "Acme")
        signUp.text(R.id.manager_code_tiet, BackendStandIn.store.users.values.single().memberCode)
        signUp.fillPerson("1000000004")
        signUp.click(R.id.create_account_mbtn)
        until { nav.currentDestination?.id == R.id.employeeSuccessSignUpDialog }
        // The destination alone does not show the dialog is on screen, so its Dialog is checked as
        // well.
        assertTrue((fragment<EmployeeSuccessSignUpDialog>() as DialogFragment).requireDialog().isShowing)
        fragment<EmployeeSuccessSignUpDialog>().reads(R.id.label_tv, R.string.waiting_for_approval)
        // By now the store holds two users, the owner and the new employee, so the employee is
        // picked out by name.
        val joining = BackendStandIn.store.users.values.single { it.name == "Gus" }
        assertEquals("Acme", BackendStandIn.store.companies[joining.companyId]?.enName)
        // The joining employee waits for approval and is not active yet.
        assertEquals("PENDING", joining.status.name)
    }

    @Test
    fun forgottenPasswordIsResetFromTheGeneratedOne() {
        start()
        AppStart.signUpCompany()
        val login = fragment<LoginFragment>()
        login.click(R.id.forget_password_mbtn)
        val forget = fragment<ForgetPasswordFragment>()
        forget.reads(R.id.forget_password_mbtn, R.string.account_send_password)
        // The second tab adds the company name field, which is needed to find the company owner.
        forget.click(R.id.secondTypeTv)
        settle(600)
        forget.text(R.id.company_name_tiet, "Acme")
        forget.text(R.id.phone_tiet, "1000000001")
        forget.click(R.id.forget_password_mbtn)
        // Uses find() with a null check, because the dialog fragment may not exist yet and
        // fragment() would fail.
        until { screen.supportFragmentManager.find(ForgetPasswordMessageDialog::class.java)?.dialog?.isShowing == true }
        fragment<ForgetPasswordMessageDialog>().reads(R.id.messageTv, R.string.account_new_password_sent)
        fragment<ForgetPasswordMessageDialog>().click(R.id.backToSignInBtn)
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // The forgot-password request left a temporary password on the owner, which is used to log
        // in next.
        val generated = BackendStandIn.store.users.values.single().tempPassword!!

        // login still refers to the fragment kept on the back stack, and requireView() returns the
        // view it has after the way back.
        login.click(R.id.secondTypeTv)
        settle(600)
        login.text(R.id.company_name_tiet, "Acme")
        login.text(R.id.phone_tiet, "1000000001")
        login.text(R.id.password_tiet, generated)
        login.click(R.id.login_mbtn)
        // Logging in with the temporary password leads to the reset screen instead of home.
        until { nav.currentDestination?.id == R.id.resetPasswordFragment }
        val reset = fragment<ResetPasswordFragment>()
        reset.reads(R.id.titleTv, R.string.account_reset_password_title)
        reset.text(R.id.passwordTil, "newSecret1")
        reset.text(R.id.confirmPasswordTIL, "newSecret1")
        reset.click(R.id.saveBtn)
        until { nav.currentDestination?.id == R.id.loginFragment }
        val user = BackendStandIn.store.users.values.single()
        assertEquals("newSecret1", user.password)
        // Saving the new password also clears the temporary one.
        assertNull(user.tempPassword)
    }

    /** Job 6's path to HomeActivity as the company owner, then the entry [item] of the drawer. */
    private fun homeDrawer(item: Int) {
        // AppStart.home() returns the home activity reached as the company owner; it replaces
        // screen for the drawer tests.
        screen = AppStart.home() as AppCompatActivity
        // Runs the drawer entry as a tap does; the menu item ids are navigation destinations.
        fragment<HomeFragment>().requireView().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        settle()
    }

    /**
     * Valid only where the owner is the only user in the store, as in the tests that start from
     * homeDrawer.
     */
    private val owner get() = BackendStandIn.store.users.values.single()

    @Test
    fun signOutFromTheDrawerGoesToLoginAndTheNextStartToo() {
        homeDrawer(R.id.signOutDialogFragment)
        // Counted after home is reached, so the difference below is the sign-out's alone.
        val tokens = BackendStandIn.store.tokens.size
        fragment<SignOutDialogFragment>().reads(R.id.cancelBtn, R.string.cancel)
        fragment<SignOutDialogFragment>().click(R.id.okBtn)
        until { screen.isFinishing }
        assertEquals(AuthenticationActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
        // Signing out removes exactly one token on the server.
        assertEquals(tokens - 1, BackendStandIn.store.tokens.size)
        // A new SplashActivity stands for the next app start; it goes to authentication, so the
        // sign-out was also saved on the device.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        AppStart.idle(splash)
        assertEquals(AuthenticationActivity::class.java.name, AppStart.nextStartedActivity()?.component?.className)
    }

    @Test
    fun changePasswordFromTheProfileRefusesAShortOneAndSendsTheNewOne() {
        homeDrawer(R.id.userProfileGraph)
        // The profile loads asynchronously; the checks below need its Success state.
        until { fragment<UserProfileFragment>().currentState() is UserProfileState.Success }
        val row = fragment<UserProfileFragment>().requireView().findViewById<View>(R.id.companySLC) // its title beside its icon
        // The row's text starts after the right edge of its icon, counting the text's start
        // padding, so the two do not overlap.
        assertTrue(row.findViewById<View>(R.id.text_tv).run { left + paddingStart } > row.findViewById<View>(R.id.start_icon_imgv).right)
        fragment<UserProfileFragment>().click(R.id.changePasswordBtn)
        val change = fragment<ChangePasswordFragment>()
        // Reads the save button's tint for the enabled state and compares it with colorPrimary.
        assertEquals(screen.getColor(R.color.colorPrimary), change.requireView().findViewById<MaterialButton>(R.id.saveMBtn).backgroundTintList!!.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
        assertEquals(View.GONE, change.requireView().findViewById<View>(R.id.LoadingView).visibility) // nothing sent yet
        change.text(R.id.oldPasswordTIET, "12345")
        change.click(R.id.saveMBtn)
        // A five-character old password is refused on screen with this error.
        assertEquals("More than 6", change.requireView().findViewById<TextInputLayout>(R.id.oldPasswordTIL).error)
        change.text(R.id.oldPasswordTIET, AppStart.OWNER_PASSWORD)
        change.text(R.id.newPasswordTIET, "newSecret1")
        change.click(R.id.saveMBtn)
        until { nav.currentDestination?.id == R.id.userProfileFragment }
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast())
        assertEquals("newSecret1", owner.password)
    }

    @Test
    fun changeLanguageFromTheDrawerChangesTheAppsAndTheServersLanguage() {
        // The default locale is saved here and restored in finally, because changing the language
        // alters it.
        val locale = Locale.getDefault()
        try {
            homeDrawer(R.id.changeLanguageDialogFragment)
            val dialog = fragment<ChangeLanguageDialogFragment>()
            dialog.reads(R.id.changeLanguageEnglishMRb, R.string.account_language_english)
            assertTrue(dialog.requireView().findViewById<RadioButton>(R.id.changeLanguageEnglishMRb).isChecked)
            // Home recreates itself in the chosen language: the controller's activity is the new one.
            val controller = ShadowActivity::class.java.getDeclaredField("controller").apply { isAccessible = true }.get(shadowOf(screen)) as ActivityController<*>
            // Each choice is checked in three places: the owner's language on the server,
            // LanguageLocalDataSource's selectedLanguage, and the recreated activity's layout
            // direction and text.
            fun choose(radio: Int, language: String, direction: Int, word: String) {
                val before = screen
                fragment<ChangeLanguageDialogFragment>().click(radio)
                until { owner.language == language }
                until { KoinJavaComponent.get<LanguageLocalDataSource>(LanguageLocalDataSource::class.java).selectedLanguage == language }
                until { controller.get() !== before }
                // Moving screen to the new activity makes nav and fragment() look in it from here
                // on.
                screen = controller.get() as AppCompatActivity
                settle()
                assertEquals(direction, screen.window.decorView.layoutDirection)
                // A word of the home screen in the chosen language must be on screen.
                assertTrue(fragment<HomeFragment>().requireView().findViewWithText(word) != null)
            }
            choose(R.id.changeLanguageArabicMRb, "ar", View.LAYOUT_DIRECTION_RTL, "المزيد")
            // After recreation the drawer entry is run on the new home screen to open the dialog
            // again.
            fragment<HomeFragment>().requireView().findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.changeLanguageDialogFragment, 0)
            settle()
            choose(R.id.changeLanguageEnglishMRb, "en", View.LAYOUT_DIRECTION_LTR, "More")
        } finally {
            Locale.setDefault(locale) // the localization helper sets the JVM's default
        }
    }

    /**
     * The user-status dialog's state machine: loading, then the states with the current one selected; picking another
     * selects it, and Update hands it to the profile's state machine, which saves it on the server.
     */
    @Test
    fun userStatusPickedInTheDialogIsSavedThroughTheProfile() {
        // The dialog opens over the profile with the owner's current state and message as its
        // arguments.
        val dialog = openUserStatusDialog()
        dialog.reads(R.id.tv_set_status, R.string.account_set_status)
        // Waits for the chip to load and then casts it; a view with that text that is not a Chip
        // fails the cast.
        fun chip(title: String): Chip {
            until { dialog.requireView().findViewWithText(title) != null }
            return dialog.requireView().findViewWithText(title) as Chip
        }
        assertTrue(chip("No state").isChecked)
        assertEquals(screen.getColor(R.color.white), chip("No state").currentTextColor) // readable on the state's dark colour
        // clickText climbs to the Chip itself, since a Chip is Checkable.
        dialog.clickText("On vacation")
        until { chip("On vacation").isChecked }
        assertFalse(chip("No state").isChecked)
        dialog.click(R.id.updateMb)
        // The chosen state reaches the server through the profile; the dialog's own navigation
        // then returns to the profile.
        until { owner.stateId == 7L }
        assertEquals(R.id.userProfileFragment, nav.currentDestination?.id)
    }

    /** A message typed for the custom state stays with it: another state picked afterwards is saved without it. */
    @Test
    fun aMessageTypedForTheCustomStateIsNotSavedWithAnotherState() {
        val dialog = openUserStatusDialog()
        dialog.clickText("Custom State")
        // The message field shows only while the custom state is selected.
        until { dialog.requireView().findViewById<View>(R.id.userStateCustomMessageTIEt).isShown }
        dialog.text(R.id.userStateCustomMessageTIEt, "In a meeting")
        settle(800)
        dialog.clickText("On vacation")
        settle(800)
        dialog.click(R.id.updateMb)
        until { owner.stateId == 7L }
        // The typed message is not saved with the other state.
        assertNull(owner.stateMessage)
    }

    /** The user-status dialog over the profile. Nothing on the profile screen calls its openEditUserState: its navigation, as written there. */
    private fun openUserStatusDialog(): UserStatusDialogFragment {
        homeDrawer(R.id.userProfileGraph)
        val profile = fragment<UserProfileFragment>()
        until { profile.currentState() is UserProfileState.Success }
        // The dialog's arguments come from the profile's loaded Success state.
        val state = (profile.currentState() as UserProfileState.Success).userInfo.userState
        // stateID is passed as an Int, the type the navigation argument takes.
        nav.navigate(UserProfileFragmentDirections.actionUserProfileFragmentToUserStatusDialogFragment(state.stateID.toInt(), state.stateMessage))
        settle()
        return fragment<UserStatusDialogFragment>()
    }

    /**
     * Depth first, in child order: a TextView whose text equals text exactly is returned, and
     * otherwise each child is searched. A Chip is a TextView, so chip titles match here too.
     */
    private fun View.findViewWithText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findViewWithText(text) }
        else -> null
    }
}
