/*
 * Drives HomeActivity under Robolectric through two features: team members' task requests, which
 * get approved or rejected with a reason, and task reports by period and filter, including one
 * member's reports and tasks. Each test starts the app with AppStart.home(), then sets up data by
 * posting JSON straight to the backend with OkHttp (login, join, createTask, post). It checks the
 * outcome both in the view tree and in BackendStandIn's store through ref. Every UI check polls
 * with waitFor, which keeps idling and drawing frames until a condition holds. find and counts
 * reach resumed fragments, including pages nested in child fragment managers.
 */
package com.ixvolin.taskedin.reports

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksFragment
import com.ixvolin.taskedin.presentation.screens.reports.ReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.TeamMemberReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.daily.DailyReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.monthly.MonthlyReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.reportsfilter.ChangeReportsFilterDialog
import com.ixvolin.taskedin.presentation.screens.reports.weekly.WeeklyReportsFragment
import com.ixvolin.taskedin.presentation.screens.reports.yearly.YearlyReportsFragment
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsFragment
import com.ixvolin.taskedin.presentation.screens.teamReports.TeamReportsFragment
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TeamTasksRequestsFragment
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskRequestDialog
import com.ixvolin.taskedin.presentation.screens.teamhierarchy.TeamHierarchyFragment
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import standin.backend.BackendStandIn

/** Jobs 13 and 14 from HomeActivity as the owner's login leaves it; the team's actions go through the stand-in's API. */
@RunWith(RobolectricTestRunner::class)
class ReportsAndRequestsTest {
    @After
    fun stop() {
        // Stops the backend and the global Koin context after each test, so that the next test's
        // Application can start Koin again rather than meet a running context.
        Backend.stop()
        stopKoin()
    }

    @Test
    fun aTeamMembersTaskRequestIsListedOpenedAndApprovedAndAnotherRejectedWithAReason() {
        val home = AppStart.home()
        // This API login is separate from the UI login done by home(); it yields the owner's
        // token, which approving join requests and creating tasks need.
        val owner = login(AppStart.OWNER_PHONE)
        val sara = join(owner, "Sara", "1000000002")
        val omar = join(owner, "Omar", "1000000003")
        // Sara assigns her colleague: their manager, the owner, is asked to approve.
        for (title in listOf("Order paper", "Order ink")) createTask(sara, omar, title)

        drawer(home, R.id.teamTasksRequests)
        // Re-finds the list view on every call, since the fragment behind it can be replaced after
        // navigating to details and back; waiting for "Order ink" means the list shows the later
        // request too.
        fun list() = waitFor(home) { find<TeamTasksRequestsFragment>(home)?.view?.takeIf { "Order ink" in texts(it) } }
        assertTrue("Order paper" in texts(list()))
        assertEquals(home.getString(R.string.menu_team_requests), list().findViewById<TextView>(R.id.titleMatTv).text.toString())
        // Polls until both chips on the row carry an icon, and only then checks that the icons are
        // visible.
        assertTrue(waitFor(home) { listOf(R.id.chSender, R.id.chReceiver).map { row(list(), "Order paper").findViewById<Chip>(it) }.takeIf { c -> c.all { it.chipIcon != null } } }.all { it.isChipIconVisible })
        row(list(), "Order paper").performClick()
        val details = waitFor(home) { find<TaskRequestDetailsFragment>(home)?.view?.takeIf { it.findViewById<View>(R.id.acceptTaskIv).isShown } }
        assertEquals("Order paper", details.findViewById<TextView>(R.id.taskTitleMTv).text.toString())
        details.findViewById<View>(R.id.acceptTaskIv).performClick()
        // Passes only once the details screen has closed and the backend record of that request is
        // marked approved.
        waitFor(home) { find<TaskRequestDetailsFragment>(home) == null && ref("Order paper").approved }

        row(list(), "Order ink").findViewById<View>(R.id.ivRejectTask).performClick()
        val dialog = waitFor(home) { find<RejectTaskRequestDialog>(home)?.view }
        assertEquals(home.getString(R.string.company_reject_task_title), dialog.findViewById<TextView>(R.id.rejectTaskLabelTv).text.toString())
        dialog.findViewById<View>(R.id.submit).performClick()
        // The message is searched in the whole window, not only the dialog's view, and the dialog
        // must still be open.
        waitFor(home) { texts(home.window.decorView).contains(home.getString(R.string.enter_reject_reason)) }
        assertNotNull(find<RejectTaskRequestDialog>(home))
        dialog.findViewById<EditText>(R.id.reasonOfRejectionEt).setText("   ")
        dialog.findViewById<View>(R.id.submit).performClick()
        // A fixed idle rather than waitFor, because the expected result here is that nothing
        // changes.
        AppStart.idle(home, Duration.ofMillis(600))
        assertTrue(find<RejectTaskRequestDialog>(home) != null && !ref("Order ink").rejected) // spaces are no reason
        dialog.findViewById<EditText>(R.id.reasonOfRejectionEt).setText(" No budget ")
        dialog.findViewById<View>(R.id.submit).performClick()
        waitFor(home) { find<RejectTaskRequestDialog>(home) == null && ref("Order ink").rejected }
        // The reason was typed with spaces around it, so it must be stored trimmed.
        assertEquals("No budget", ref("Order ink").rejectReason)
        assertTrue(!ref("Order paper").rejected && !ref("Order ink").approved)
    }

    @Test
    fun reportsCountTheUsersTasksByStateForEachPeriodAndTeamReportsOpenAMembersReportsAndTasks() {
        val home = AppStart.home()
        val owner = login(AppStart.OWNER_PHONE)
        val mona = join(owner, "Mona", "1000000002")
        // Worked counts for the owner's own tasks: "Write the plan" at progress 40 is in progress
        // and "Check the plan" stays new, giving new 1, in progress 1, completed 0, ended 0, all
        // 2. Mona's task is not among them.
        for (title in listOf("Write the plan", "Check the plan")) createTask(owner, owner, title)
        createTask(owner, mona, "Review the plan")
        post("Task/UpdateProgress", mapOf("TaskRefId" to ref("Write the plan").id, "Progress" to 40), owner.token)
        post("Task/UpdateProgress", mapOf("TaskRefId" to ref("Review the plan").id, "Progress" to 50), mona.token)

        // My reports: new, in progress, completed, ended, all.
        home.findViewById<View>(R.id.myReportsFragment).performClick()
        val mine = waitFor(home) { find<ReportsFragment>(home)?.view }
        val pages = listOf(DailyReportsFragment::class.java, WeeklyReportsFragment::class.java, MonthlyReportsFragment::class.java, YearlyReportsFragment::class.java)
        for ((i, page) in pages.withIndex()) {
            mine.findViewById<TabLayout>(R.id.myReportsFiltrationMTl).getTabAt(i)!!.select()
            // The same five counts are expected on every period tab.
            waitFor(home) { counts(home, ReportsFragment::class.java, page) == listOf(1, 1, 0, 0, 2) }
        }
        mine.findViewById<TabLayout>(R.id.myReportsFiltrationMTl).getTabAt(0)!!.select()
        val daily = waitFor(home) { find(home, ReportsFragment::class.java, DailyReportsFragment::class.java)?.view?.takeIf { it.isShown } }
        assertEquals(home.getString(R.string.new_string), daily.findViewById<TextView>(R.id.reportsNewTasksLabelTv).text.toString())
        daily.findViewById<View>(R.id.reportsTypeFilerTv).performClick()
        val filter = waitFor(home) { find<ChangeReportsFilterDialog>(home)?.view }.findViewById<TextView>(R.id.reportsFilterSentMRb)
        assertEquals(home.getString(R.string.sent_reports), filter.text.toString())
        filter.performClick()
        // Under Sent, all three tasks the owner created count, giving in progress 3, ended 0 and
        // all 3.
        waitFor(home) { daily.findViewById<TextView>(R.id.reportsTypeFilerTv).text == home.getString(R.string.sent_reports) &&
            listOf(R.id.reportsInProgressTasksTv, R.id.reportsEndedTasksTv, R.id.reportsAllTasksTv).map { count(daily, it) } == listOf(3, 0, 3) }
        // The Sent filter keeps no new or completed count and no rate.
        assertTrue(listOf(R.id.reportsNewTasksTv, R.id.reportsCompletedTasksTv, R.id.reportsPerformanceRatePercentageTv).none { daily.findViewById<View>(it).isShown })

        drawer(home, R.id.teamReportsFragment)
        val team = waitFor(home) { find<TeamReportsFragment>(home)?.view?.takeIf { "Mona" in texts(it) } }
        assertEquals(home.getString(R.string.menu_team_reports), team.findViewById<TextView>(R.id.titleMatTv).text.toString())
        row(team, "Mona").performClick()
        val member = waitFor(home) { find<TeamMemberReportsFragment>(home)?.view }
        assertEquals("Mona", member.findViewById<TextView>(R.id.titleMtv).text.toString())
        // Mona's one task, at progress 50, gives new 0, in progress 1, completed 0, ended 0, all
        // 1.
        waitFor(home) { counts(home, TeamMemberReportsFragment::class.java, DailyReportsFragment::class.java) == listOf(0, 1, 0, 0, 1) }

        // Two backs leave the member's reports and then the team reports. Idling after each lets
        // the first back finish before the second.
        repeat(2) { home.onBackPressed(); AppStart.idle(home, Duration.ofMillis(300)) }
        drawer(home, R.id.teamHierarchyFragment)
        // The tap goes to the card inside the row, not to the row itself.
        row(waitFor(home) { find<TeamHierarchyFragment>(home)?.view?.takeIf { "Mona" in texts(it) } }, "Mona").findViewById<View>(R.id.userCardView).performClick()
        val tasks = waitFor(home) { find<MemberTasksFragment>(home)?.view?.takeIf { "Review the plan" in texts(it) } }
        assertTrue("Mona" in texts(tasks))
    }

    @Test
    fun aTeamMembersReportsTakeTheirFilterFromTheWholeFilterAreaOnEachPeriod() {
        val home = AppStart.home()
        val owner = login(AppStart.OWNER_PHONE)
        val mona = join(owner, "Mona", "1000000002")
        createTask(owner, mona, "Review the plan")
        drawer(home, R.id.teamReportsFragment)
        row(waitFor(home) { find<TeamReportsFragment>(home)?.view?.takeIf { "Mona" in texts(it) } }, "Mona").performClick()
        val member = waitFor(home) { find<TeamMemberReportsFragment>(home)?.view }
        val pages = listOf(DailyReportsFragment::class.java, WeeklyReportsFragment::class.java, MonthlyReportsFragment::class.java, YearlyReportsFragment::class.java)
        for ((i, page) in pages.withIndex()) {
            member.findViewById<TabLayout>(R.id.myReportsFiltrationMTl).getTabAt(i)!!.select()
            // The counts are not compared here. The call only waits until the page has loaded,
            // with its loading bar hidden and all five counts readable as numbers.
            waitFor(home) { counts(home, TeamMemberReportsFragment::class.java, page) }
            // requireView cannot fail here, because counts has just found this page with a view.
            val shown = find(home, TeamMemberReportsFragment::class.java, page)!!.requireView()
            // A tap beside the filter's text, on the area around it.
            shown.findViewById<View>(R.id.reportsTypeFilerBackgroundView).performClick()
            waitFor(home) { find<ChangeReportsFilterDialog>(home)?.view }.findViewById<View>(R.id.reportsFilterSentMRb).performClick()
            waitFor(home) { find<ChangeReportsFilterDialog>(home) == null && shown.findViewById<TextView>(R.id.reportsTypeFilerTv).text == home.getString(R.string.sent_reports) }
        }
    }

    /**
     * The account id and bearer token returned by a login.
     */
    private class Account(val id: Long, val token: String)

    /** Opens the home drawer's item as a tap on it does. */
    private fun drawer(home: Activity, item: Int) {
        /**
         * Runs the menu item's action with no flags, as a tap on the drawer item would, then gives
         * navigation 300 ms to settle.
         */
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        AppStart.idle(home, Duration.ofMillis(300))
    }

    /** The list row (a direct child of a RecyclerView) that shows [text]. */
    private fun row(list: View, text: String): View =
        all(list).first { it.parent is androidx.recyclerview.widget.RecyclerView && text in texts(it) }

    /** The shown counts of new, in progress, completed, ended and all tasks on a [page] inside [screen]. */
    private fun counts(home: Activity, screen: Class<out Fragment>, page: Class<out Fragment>): List<Int>? {
        // Returns null while the loading bar is shown. Any text that doesn't parse also makes the
        // whole list null, so waitFor keeps polling.
        val view = find(home, screen, page)?.view?.takeIf { !it.findViewById<View>(R.id.loadingPb).isShown } ?: return null
        return listOf(R.id.reportsNewTasksTv, R.id.reportsInProgressTasksTv, R.id.reportsCompletedTasksTv, R.id.reportsEndedTasksTv,
            R.id.reportsAllTasksTv).map { count(view, it) ?: return null }
    }

    /**
     * Parses the text after the first space. When there is no space, substringAfter returns the
     * whole text, so "3" gives 3. A non-integer gives null.
     */
    private fun count(view: View, id: Int) = view.findViewById<TextView>(id).text.toString().substringAfter(' ').toIntOrNull()

    /**
     * Depth-first and pre-order: the view itself comes first, then each child's subtree in child
     * order.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Only shown views count, so text in hidden views never satisfies a check.
     */
    private fun texts(v: View) = all(v).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString() }

    /**
     * Walks every child fragment manager recursively, listing each parent before its children.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Takes the last resumed instance, so fragments left on the back stack, which are not resumed,
     * are skipped.
     */
    private inline fun <reified F : Fragment> find(home: Activity): F? =
        fragments((home as FragmentActivity).supportFragmentManager).filterIsInstance<F>().lastOrNull { it.isResumed }

    /**
     * Two levels: first the resumed screen, then the resumed page among that screen's child
     * fragments. Pages that are not on screen are not resumed and so never match.
     */
    private fun find(home: Activity, screen: Class<out Fragment>, page: Class<out Fragment>): Fragment? =
        fragments((home as FragmentActivity).supportFragmentManager).lastOrNull { screen.isInstance(it) && it.isResumed }
            ?.let { fragments(it.childFragmentManager) }?.lastOrNull { page.isInstance(it) && it.isResumed }

    /** Runs the app (drawing frames) until [value] gives a non-null, non-false answer. */
    private fun <T : Any> waitFor(home: Activity, value: () -> T?): T {
        // Wall-clock deadline of ten seconds from the first try.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // A false result is treated like null, so a Boolean condition waits until it turns
            // true, and any other value is returned as is.
            value()?.takeIf { it != false }?.let { return it }
            // On timeout this throws IllegalStateException listing the texts shown, which helps
            // tell which screen the app got stuck on.
            check(System.currentTimeMillis() < deadline) { "not reached; shown: ${texts(home.window.decorView)}" }
            // Each 50 ms pause gives AppStart.idle three 16 ms frames.
            AppStart.idle(home, Duration.ofMillis(50))
        }
    }

    /**
     * Picks the last task reference whose group has this title. getValue throws if the group is
     * missing, and last throws NoSuchElementException if no reference matches.
     */
    private fun ref(title: String) = BackendStandIn.store.refs.values.last { BackendStandIn.store.groups.getValue(it.groupId).title == title }

    /**
     * Posts the phone with the same prefix and password that join signs up with, and turns the
     * answer into an Account.
     */
    private fun login(phone: String) = account(post("mainLogin", mapOf("PhoneNumber" to "0020$phone", "Password" to "secret1", "CompanyName" to AppStart.COMPANY)))

    /** Another employee signs up to the company and the owner approves the join request. */
    private fun join(owner: Account, name: String, phone: String): Account {
        // The sign-up answer's account id is what the owner's approval below names as
        // RefernceTaskId.
        val pending = account(post("mainSignUp", mapOf("Name" to name, "JobTitle" to "Clerk", "CountryID" to 67, "PhoneNumber" to "0020$phone",
            "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to AppStart.COMPANY)))
        post("EmployeeRequest/ActionOnEmployeeRequest", mapOf("ObjJsonList" to listOf(mapOf("RefernceTaskId" to pending.id,
            "RequestTaskState" to "Approved"))), owner.token)
        // Logging in again after the approval gives the member a usable token.
        return login(phone)
    }

    /**
     * The date range is wide, so each task lies within any report period the tests choose.
     */
    private fun createTask(by: Account, to: Account, title: String) = post("CreateTask", mapOf("Title" to title, "StartDate" to "2020-01-01T00:00",
        "EndDate" to "2099-01-01T00:00", "Priority" to "NORMAL", "TaskRefernceList" to listOf(mapOf("UserId" to to.id))), by.token)

    /**
     * Expects the answer's Data to be a JSONObject; anything else throws ClassCastException.
     */
    private fun account(data: Any?) = (data as JSONObject).let { Account(it.getLong("AccountID"), it.getString("AccessToken")) }

    /** Posts to the stand-in as the app does and returns the envelope's Data, failing on an error answer. */
    private fun post(path: String, body: Map<String, Any?>, token: String? = null): Any? {
        // The Authorization header is added only when a token is given, since sign-up and login go
        // without one.
        val request = Request.Builder().url("https://${Backend.HOST}/api/$path")
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The answer may be a JSON array, in which case its first object is used as the envelope.
        val answer = text.trim().let { if (it.startsWith("[")) org.json.JSONArray(it).getJSONObject(0) else JSONObject(it) }
        // An answer without Success true fails the test with the path and the raw text.
        check(answer.optBoolean("Success")) { "$path: $text" }
        // Returns Data, or null when the envelope has none.
        return answer.opt("Data")
    }
}
