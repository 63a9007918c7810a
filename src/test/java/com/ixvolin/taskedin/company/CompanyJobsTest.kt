/*
 * Drives the app from its home screen through the company owner's profile, the department and
 * admin editing, the join requests, the user profile and the More screen. Each test checks what
 * the views show and what lands in BackendStandIn's store. Every test calls start() first, then
 * moves through drawer items, bottom navigation, clicks and navigation. The helpers find views on
 * the topmost fragment under the main nav host, and await polls a condition while running the
 * looper. Other employees join, and are approved, through direct HTTP calls to the backend's API
 * rather than through the UI. After each test the backend and Koin are both stopped.
 */
package com.ixvolin.taskedin.company

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl
import com.ixvolin.taskedin.presentation.components.SingleLineComponent
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyProfileViewModel
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import java.io.File
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn
import standin.backend.Join

/** Jobs 15-18 from the program's start: the company owner, signed up on the stand-in, at home (AppStart.home). */
@RunWith(RobolectricTestRunner::class)
class CompanyJobsTest {
    /**
     * Set only by start(). Any helper that reads views or the nav controller before start() throws
     * on the uninitialised lateinit.
     */
    private lateinit var home: Activity

    @After
    fun stop() {
        // The backend is stopped and Koin's global context is closed after every test. Without
        // stopKoin, starting Koin again in the next test in the same process would fail because a
        // context is already running.
        Backend.stop()
        stopKoin()
    }

    /**
     * These are getters, so each access reads the store as it is at that moment. company and user
     * use single, which throws if there is no match or more than one.
     */
    private val store get() = BackendStandIn.store
    private val company get() = store.companies.values.single()
    private fun user(name: String) = store.users.values.single { it.name == name }

    private fun start() {
        home = AppStart.home()
    }

    /**
     * Looked up anew from the home activity on every access, so it follows whichever nav host
     * fragment is current.
     */
    private val nav: NavController
        get() = ((home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer) as NavHostFragment).navController

    /**
     * The nav host's child fragments, in the order its manager holds them. Dialogs shown as
     * fragments are in this list too, which is why view() can reach into them.
     */
    private fun screens(): List<Fragment> =
        (home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer)!!.childFragmentManager.fragments

    private fun screen(): Fragment = screens().last()

    /** The view of that id on the top screen or dialog that has one. */
    private fun <T : View> view(id: Int): T = checkNotNull(screens().asReversed().firstNotNullOfOrNull { it.view?.findViewById<T>(id) }) {
        "no ${home.resources.getResourceEntryName(id)} at ${nav.currentDestination}"
    }

    /**
     * The default of 400 ms of looper time follows each click and drawer action. await passes 32
     * ms per round instead.
     */
    private fun idle(ms: Long = 400) = AppStart.idle(home, Duration.ofMillis(ms))

    /** Waits (up to 30 s, for loaded machines) until [done] holds. */
    private fun await(what: String, done: () -> Boolean) {
        // 1000 rounds of 32 ms each, about 32 s of looper time. The condition is checked before
        // each round, so a condition that already holds returns at once without idling.
        repeat(1000) {
            if (done()) return
            idle(32) // draws, so lists lay out their rows
        }
        // The message names both the condition and the current destination, which separates a
        // wrong screen from a slow one.
        error("never: $what at ${nav.currentDestination}")
    }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun drawer(item: Int) {
        // Fires the menu item's action as if it were chosen in the drawer, without opening the
        // drawer first.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    /**
     * Reads the secondary line of a SingleLineComponent row through its inner text view.
     */
    private fun secondary(id: Int) = view<SingleLineComponent>(id).findViewById<TextView>(R.id.secondary_txt_tv).text.toString()

    /** The title a row shows, from its layout. */
    private fun title(id: Int) = view<SingleLineComponent>(id).findViewById<TextView>(R.id.text_tv).text.toString()

    private fun text(id: Int) = view<TextView>(id).text.toString()

    /** The gallery's answer to the image picker that [open] shows: a picture file. */
    private fun pickFromGallery(open: Int) {
        click(open)
        click(R.id.iv_gallery)
        // Choosing the gallery must have started a get-content activity for result. peek leaves
        // that activity in the queue, and its intent is answered below.
        val picked = shadowOf(home).peekNextStartedActivityForResult()
        assertEquals(Intent.ACTION_GET_CONTENT, picked.intent.action)
        // A 4×4 ARGB PNG written to a temp file serves as the picked picture. Its file Uri is
        // returned as the result data.
        val file = File.createTempFile("picture", ".png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(home).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** Another employee signs up to the company through the stand-in's API, as their own app would. */
    private fun join(name: String, phone: String) {
        // The company name is what attaches the new user to the owner's company, so the owner then
        // sees the request.
        val body = JSONObject(mapOf("Name" to name, "JobTitle" to "Dev", "CountryID" to 1, "PhoneNumber" to phone,
            "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to AppStart.COMPANY))
        // The call is made synchronously on the test thread and the response is closed unread.
        // Only the change it makes in the store matters.
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/mainSignUp")
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Reads the profile, edits the employee count and uploads a logo, then checks that the profile
     * shows a count different from the one it started with.
     */
    @Test
    fun companyProfileShowsTheSignUpAndEditingItAndItsLogoChangeIt() {
        start()
        drawer(R.id.companyProfile)
        await("the profile") { view<TextView>(R.id.companyNameTv).text.toString() == "Acme" }
        assertEquals("Egypt", secondary(R.id.country_slc))
        assertEquals(home.getString(R.string.company_country), title(R.id.country_slc))
        assertEquals("Olga", secondary(R.id.business_head_slc))
        // Kept so the count shown after the edit can be proved different.
        val before = secondary(R.id.number_of_employees_slc)

        click(R.id.editCompanyBtn)
        await("the edit screen") { view<TextView>(R.id.companyNameMTv).text.toString() == "Acme" }
        assertEquals(home.getString(R.string.company_number_of_employees), title(R.id.number_of_employees_slc))
        // The avatar-update bar stays hidden until a picture is picked, and is checked as visible
        // after the pick below.
        assertEquals(View.GONE, view<View>(R.id.updateAvatarCl).visibility)
        // The staff count, which this screen neither shows nor edits, starts hidden; the fields read as a plain list.
        assertEquals(View.GONE, view<View>(R.id.staff_slc).visibility)
        assertEquals("Technology", secondary(R.id.company_fields_slc))
        click(R.id.number_of_employees_slc)
        // Child 3 is the fourth option. The store's band is then expected to be 4, and the profile
        // is expected to show employees_number_choices[3], so the band runs one above the array
        // index.
        view<RadioGroup>(R.id.no_of_employee_rg).getChildAt(3).performClick()
        idle()
        click(R.id.saveMatBtn)
        await("the update") { company.employeesBand == 4 }

        pickFromGallery(R.id.editCompanyAvatarIv)
        assertEquals(View.VISIBLE, view<View>(R.id.updateAvatarCl).visibility)
        click(R.id.saveSelectedAvatarMBtn)
        await("the logo") { company.logo != null }

        // Going back must land on the company profile, which then has to read the saved count.
        click(R.id.backIv)
        assertEquals(R.id.companyProfileFragment, nav.currentDestination?.id)
        val shown = secondary(R.id.number_of_employees_slc)
        assertEquals(home.resources.getStringArray(R.array.employees_number_choices)[3], shown)
        assert(shown != before)
    }

    /** The employee that the select-employees screen answers with. */
    private fun picked(name: String) = user(name).let {
        // Only the id, the name and the department id come from the store, and the other fields
        // are fixed values. A user with no department id gets department 0.
        EmployeeUi(true, true, UserId(it.id), UserName(it.name), UserProfilePicUrl(""), null,
            Department(DepartmentId(it.departmentId ?: 0), DepartmentName("")), 0, 0)
    }

    /** The owner approves a joined employee (job 16's answer, sent through the stand-in's API). */
    private fun approve(name: String) {
        // The owner's bearer token is the key of the first token entry whose value is the owner's
        // user id.
        val owner = store.tokens.entries.first { it.value == user("Olga").id }.key
        // Posts an approval for the named user's id with that token, and closes the response
        // unread.
        OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/EmployeeRequest/ActionOnEmployeeRequest").header("Authorization", "Bearer $owner")
            .post(JSONObject(mapOf("ObjJsonList" to listOf(mapOf("RefernceTaskId" to user(name).id, "RequestTaskState" to "Approved")))).toString()
                .toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /**
     * Reads that view's text from each laid-out child. Only rows currently attached to the
     * RecyclerView are counted, which is why await draws between checks.
     */
    private fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * Approves a joined employee, adds two departments with managers, renames one of them, and
     * then checks that the team hierarchy places the employee under the owner.
     */
    @Test
    fun departmentsAreAddedAndEditedAndTheHierarchyShowsTheTeam() {
        start()
        join("Jon", "200")
        approve("Jon")
        assertEquals(Join.APPROVED, user("Jon").status)
        drawer(R.id.companyProfile)
        await("the profile") { view<TextView>(R.id.companyNameTv).text.toString() == "Acme" }
        assertEquals("Olga", secondary(R.id.business_head_slc))
        assertEquals(home.resources.getQuantityString(R.plurals.numberOfAdmins, 1, 1), secondary(R.id.company_admins_slc))
        click(R.id.editCompanyBtn)
        await("the edit screen") { view<TextView>(R.id.companyNameMTv).text.toString() == "Acme" }
        click(R.id.department_slc)
        // Re-reads the list on every call, because rows appear as departments are added.
        fun departments() = rows(view(R.id.departmentsRv), R.id.departmentNameTv)
        // The departments already listed before the test adds any. Later lists must equal these
        // followed by the new names, in order.
        val before = departments()
        assertEquals(home.getString(R.string.add_department), text(R.id.addDepartmentFAB))

        for ((name, manager) in listOf("Sales" to "Olga", "Support" to "Jon")) {
            click(R.id.addDepartmentFAB)
            assertEquals(home.getString(R.string.company_department_name), view<TextInputLayout>(R.id.departmentNameTIL).hint.toString())
            view<EditText>(R.id.departmentNameEt).setText(name)
            // The manager comes back from the select-employees screen under the screen's key.
            val key = (ViewModelProvider(screen())[com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments.AddDepartmentViewModel::class.java] as StateViewModel<*, *, *>).communicationKey
            Communication.send(key, listOf(picked(manager)))
            idle()
            assertEquals(manager, view<TextView>(R.id.departmentManagerChip).text.toString())
            assert(view<com.google.android.material.chip.Chip>(R.id.departmentManagerChip).let { it.isChipIconVisible && it.chipIcon != null }) { "no avatar beside $manager" }
            click(R.id.saveIv)
            // Waits both for the store to hold the department and for navigation to be back on the
            // department list, so the next loop pass starts from that list.
            await("$name saved") { store.departments.values.any { it.name == name } && nav.currentDestination?.id == R.id.companyDepartmentsFragment }
        }
        assertEquals(user("Jon").id, store.departments.values.single { it.name == "Support" }.managerId)
        await("the list, not ${departments()}") { departments() == before + listOf("Sales", "Support") }

        // before.size + 1 is the second name added. For example, with 2 departments already
        // listed, the children run 0–3 and child 3 is the second added row.
        view<RecyclerView>(R.id.departmentsRv).getChildAt(before.size + 1).performClick()
        idle()
        await("the department to edit") { view<EditText>(R.id.departmentNameEt).text.toString() == "Support" }
        view<EditText>(R.id.departmentNameEt).setText("Help desk")
        click(R.id.saveIv)
        await("the edit") { store.departments.values.any { it.name == "Help desk" } && nav.currentDestination?.id == R.id.companyDepartmentsFragment }
        await("the edited list") { departments() == before + listOf("Sales", "Help desk") }

        // Pops back to home, keeping home on the stack, before the hierarchy is opened from the
        // drawer.
        nav.popBackStack(R.id.homeFragment, false)
        idle()
        drawer(R.id.teamHierarchyFragment)
        assertEquals(home.getString(R.string.menu_team_hierarchy), text(R.id.titleMatTv))
        val ownerId = user("Olga").id
        // Passes once the hierarchy fragment's state is a Success whose tree holds the employee
        // with the owner's id as manager. A loading or failed state reads as false.
        await("the hierarchy") {
            (screen() as com.ixvolin.taskedin.presentation.flowredux.StateFragment<*, *, *>).currentState()
                .let { it as? com.ixvolin.taskedin.presentation.screens.teamhierarchy.TeamHierarchyState.Success }
                ?.allTreeItems?.any { it.employeeData?.employee?.name?.name == "Jon" && it.employeeData?.managerId?.value == ownerId } == true
        }
    }

    /** A finger's tap on the view's middle, which a disabled view ignores (performClick does not). */
    private fun tap(id: Int) {
        val v = view<View>(id)
        // Both events share one timestamp and make up a single down-up tap at the view's centre.
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.dispatchTouchEvent(MotionEvent.obtain(time, time, action, v.width / 2f, v.height / 2f, 0))
        idle()
    }

    @Test
    fun theEditScreenMakesAJoinedEmployeeAnAdminAndThenTheBusinessHead() {
        start()
        join("Jon", "200")
        approve("Jon")
        drawer(R.id.companyProfile)
        await("the profile") { view<TextView>(R.id.companyNameTv).text.toString() == "Acme" }
        click(R.id.editCompanyBtn)
        await("the edit screen") { view<TextView>(R.id.companyNameMTv).text.toString() == "Acme" }
        // Read once, because both slots answer under the same edit screen's key.
        val key = (ViewModelProvider(screen())[EditCompanyProfileViewModel::class.java] as StateViewModel<*, *, *>).communicationKey

        // Each slot opens the select-employees screen, whose answer comes back under the edit screen's key.
        for ((slot, saved) in listOf(R.id.company_admins_slc to { user("Jon").isAdmin }, R.id.business_head_slc to { user("Jon").isBusinessHead })) {
            // A touch tap rather than performClick, so a disabled slot would not navigate and the
            // destination check below would fail.
            tap(slot)
            assertEquals(R.id.selectEmployeesFragment, nav.currentDestination?.id)
            // The reply is sent while select-employees is still on top. The test then leaves that
            // screen by navigating up.
            Communication.send(key, listOf(picked("Jon")))
            nav.navigateUp()
            idle()
            // Each pass waits for its own store flag: admin for the first slot, business head for
            // the second.
            await("${home.resources.getResourceEntryName(slot)} saved") { saved() }
        }
    }

    @Test
    fun oneJoiningEmployeeIsApprovedAndAnotherRejected() {
        start()
        join("Jon", "200")
        join("Kim", "300")
        drawer(R.id.joinRequestsFragment)
        val list = view<RecyclerView>(R.id.rvJoinRequests)
        // Compared as a set, because the order of the two requests is not fixed.
        await("the requests") { rows(list, R.id.userNameMatTv).toSet() == setOf("Jon", "Kim") }

        // Finds the row whose name text matches, clicks accept or reject on it, and waits until
        // that name is gone from the list.
        fun answer(name: String, button: Int) {
            (0 until list.childCount).map { list.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.userNameMatTv).text == name }.findViewById<View>(button).performClick()
            await("$name answered") { rows(list, R.id.userNameMatTv).none { it == name } }
        }
        answer("Jon", R.id.ivAcceptTask)
        answer("Kim", R.id.ivRejectTask)
        // After both answers the list is empty, and the empty-state text must show.
        await("the empty view") { view<View>(R.id.noJoinRequestsTv).isShown }
        assertEquals(home.getString(R.string.company_join_requests_empty), text(R.id.noJoinRequestsTv))
        assertEquals(Join.APPROVED, user("Jon").status)
        assertEquals(Join.REJECTED, user("Kim").status)
    }

    /**
     * Uploads an avatar, then changes the name and the job title, and checks that the profile
     * shows the new name after going back.
     */
    @Test
    fun publicProfileShowsAndEditingItWithAnAvatarChangesIt() {
        start()
        drawer(R.id.userProfileGraph)
        await("the profile") { view<TextView>(R.id.userNameTv).text.toString() == "Olga" }
        assertEquals(home.getString(R.string.company_job_title), title(R.id.jobSLC))
        click(R.id.editProfileBtn)
        await("the edit screen") { view<EditText>(R.id.nameMatEt).text.toString() == "Olga" }
        assertEquals(home.getString(R.string.company_name), text(R.id.nameLabelTv))

        pickFromGallery(R.id.editUserAvatarIv)
        click(R.id.saveSelectedAvatarMBtn)
        await("the avatar") { user("Olga").profileImage != null }
        view<EditText>(R.id.nameMatEt).setText("Olga K")
        view<EditText>(R.id.jobTitleMatEt).setText("Founder")
        click(R.id.saveBtn)
        await("the update") { user("Olga K").jobTitle == "Founder" }
        click(R.id.backIv)
        await("the profile shows it") { view<TextView>(R.id.userNameTv).text.toString() == "Olga K" }
    }

    /**
     * Saves the avatar first and the profile form afterwards. The profile must still show the
     * uploaded picture, matched by its URL ending with the stored image path.
     */
    @Test
    fun anAvatarChangedBeforeTheProfileIsSavedStaysOnTheProfile() {
        start()
        drawer(R.id.userProfileGraph)
        await("the profile") { view<TextView>(R.id.userNameTv).text.toString() == "Olga" }
        click(R.id.editProfileBtn)
        await("the edit screen") { view<EditText>(R.id.nameMatEt).text.toString() == "Olga" }
        pickFromGallery(R.id.editUserAvatarIv)
        click(R.id.saveSelectedAvatarMBtn)
        await("the avatar") { user("Olga").profileImage != null }
        view<EditText>(R.id.jobTitleMatEt).setText("Founder")
        click(R.id.saveBtn)
        await("the update") { user("Olga").jobTitle == "Founder" }
        click(R.id.backIv)
        await("the profile shows the new avatar") {
            ((screen() as com.ixvolin.taskedin.presentation.flowredux.StateFragment<*, *, *>).currentState()
                as? com.ixvolin.taskedin.presentation.screens.userProfile.UserProfileState.Success)
                ?.userInfo?.userProfilePicture?.url?.endsWith(user("Olga").profileImage!!) == true
        }
    }

    private fun loadedHtml(id: Int): String {
        var html: String? = null
        // Each round reads the web view's last loadData payload and decodes it from Base64 into
        // the HTML string. html stays null until a page has been loaded.
        await("a page") { html = shadowOf(view<WebView>(id)).lastLoadData?.let { String(Base64.decode(it.data, Base64.DEFAULT)) }; html != null }
        return html!!
    }

    @Test
    fun moreScreenShowsTheUserAndLeadsToAboutAndTerms() {
        start()
        // Setting selectedItemId switches to the More tab as if its bottom item were tapped.
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.moreFragment
        idle()
        await("the More screen") { home.findViewById<TextView>(R.id.userNameTv)?.text.toString() == "Olga" }
        // The code button must show the member code held in the store for the owner.
        assertEquals(user("Olga").memberCode, home.findViewById<TextView>(R.id.managerCodeMbtn).text.toString())
        assertEquals(home.getString(R.string.menu_about), home.findViewById<SingleLineComponent>(R.id.about_slc).findViewById<TextView>(R.id.text_tv).text.toString())

        home.findViewById<View>(R.id.about_slc).performClick()
        idle()
        // The about page's HTML must equal the store's seeded text exactly, with no wrapping.
        assertEquals(store.seedAbout, loadedHtml(R.id.aboutWebV))
        assertEquals(home.getString(R.string.menu_about), text(R.id.aboutLabelMatTv))
        nav.navigateUp()
        idle()
        home.findViewById<View>(R.id.terms_slc).performClick()
        idle()
        assertEquals(store.seedTerms, loadedHtml(R.id.termsWebV))
        assertEquals(home.getString(R.string.menu_terms), text(R.id.termsLabelMatTv))
    }
}
