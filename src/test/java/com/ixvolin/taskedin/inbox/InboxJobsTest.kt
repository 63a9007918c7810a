/*
 * Drives the app under Robolectric against a local backend to check the home screen, the inbox
 * tabs, notifications and task details from start to finish. Each test first calls homeWithBea,
 * which opens home and uses api to log in the owner, sign up an employee, approve and promote
 * them, and keep both tokens. send then creates tasks through the HTTP API and finds their
 * reference ids in BackendStandIn.store. The UI helpers find fragments and views inside the nested
 * navigation hosts, and waitFor keeps idling the activity until asynchronous work shows up.
 * Assertions read both the screen and the store's objects, and stop resets everything after each
 * test.
 */
package com.ixvolin.taskedin.inbox

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendStandIn

/**
 * Jobs 8-10 from the program's start: the company owner reaches home (AppStart.home) and works
 * with tasks that Bea, an employee who joined her company, sends her through the stand-in's API.
 */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    /**
     * The activity from AppStart.home, set in homeWithBea; every UI helper reads it, so each test
     * must call homeWithBea first or the lateinit access throws.
     */
    private lateinit var home: Activity
    /**
     * The owner's account id, 0 until homeWithBea logs in; tasks from the employee are addressed
     * to it.
     */
    private var olgaId = 0L
    /**
     * Bearer token for calls made as the owner, taken from the login reply's Data.
     */
    private lateinit var olgaToken: String
    /**
     * The employee's token, taken from a second login that runs after approval and promotion.
     */
    private lateinit var beaToken: String

    /**
     * Tears down the backend and the global Koin context after every test, so no server data or
     * injected objects carry over into the next test.
     */
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    /**
     * Posts the pairs as one JSON object to /api/path on Backend.HOST and adds the Bearer header
     * only when token is non-null. A reply that starts with "[" is read as an array and only its
     * first object is returned. check fails with the raw reply text when Success is false, so
     * callers can read Data straight away.
     */
    private fun api(path: String, token: String?, vararg body: Pair<String, Any?>): JSONObject {
        // toMap keeps the last value for a repeated key, so a later pair overrides an earlier one
        // with the same name.
        val request = Request.Builder().url("https://${Backend.HOST}/api/$path")
            .post(JSONObject(body.toMap()).toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        // A new client is built for each call; use closes the response, and body!! throws if the
        // reply has no body.
        val text = OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
        return (if (text.startsWith("[")) JSONArray(text).getJSONObject(0) else JSONObject(text)).also { check(it.getBoolean("Success")) { text } }
    }

    /** Home for Olga; Bea signs up to her company, Olga approves her and makes her an admin (so Bea's tasks need no approval). */
    private fun homeWithBea() {
        home = AppStart.home()
        // The owner's login sends AppStart.OWNER_PHONE behind a fixed prefix; its id and token are
        // both kept from Data.
        val olga = api("mainLogin", null, "CompanyName" to AppStart.COMPANY, "PhoneNumber" to "0020${AppStart.OWNER_PHONE}",
            "Password" to AppStart.OWNER_PASSWORD).getJSONObject("Data")
        olgaId = olga.getLong("AccountID")
        olgaToken = olga.getString("AccessToken")
        // Signs the employee up to the same company; only AccountID is kept, because the approval
        // and admin calls take that id.
        val beaId = api("mainSignUp", null, "CompanyName" to AppStart.COMPANY, "Name" to "Bea", "JobTitle" to "Dev", "CountryID" to 67,
            "PhoneNumber" to "2000000002", "Email" to "bea@acme.test", "StrPassword" to "secret2").getJSONObject("Data").getLong("AccountID")
        // Approval and promotion come before the employee's login, and the employee's token is
        // taken only from the login that follows them.
        api("EmployeeRequest/ActionOnEmployeeRequest", olgaToken, "ObjJsonList" to listOf(mapOf("RefernceTaskId" to beaId, "RequestTaskState" to "Approved")))
        api("SetUserAdmins", olgaToken, "IDs" to listOf(beaId))
        beaToken = api("mainLogin", null, "CompanyName" to AppStart.COMPANY, "PhoneNumber" to "2000000002", "Password" to "secret2")
            .getJSONObject("Data").getString("AccessToken")
    }

    /** A task from [from] to [to], started [minutesAgo]: its task reference id. */
    private fun send(from: String, to: Long, title: String, priority: String, days: Long, vararg more: Pair<String, Any?>, minutesAgo: Long = 60): Long {
        // Times are taken in UTC with nanoseconds dropped, so their ISO strings carry no
        // fractional seconds. With minutesAgo 60 and days 3, the task starts an hour before now
        // and ends three days after; a negative days value gives an end date that has already
        // passed.
        val now = LocalDateTime.now(ZoneOffset.UTC).withNano(0)
        // The extra pairs are spread after the fixed ones, so a key repeated in more replaces the
        // fixed value. minutesAgo follows the vararg and can only be passed by name.
        val group = api("CreateTask", from, "Title" to title, "StartDate" to "${now.minusMinutes(minutesAgo)}", "EndDate" to "${now.plusDays(days)}",
            "Priority" to priority, "TaskRefernceList" to listOf(mapOf("UserId" to to)), *more).getJSONObject("Data").getLong("TaskID")
        // CreateTask returns the group's TaskID, and the recipient's reference is the one stored
        // with that groupId; single throws unless exactly one matches, which holds because each
        // call lists one recipient.
        return BackendStandIn.store.refs.values.single { it.groupId == group }.id
    }

    /**
     * The NavHostFragment in mainFragContainer; its controller handles full-screen destinations
     * and dialogs, while the home tabs have their own inner host.
     */
    private val main get() = (home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer) as NavHostFragment

    /** The fragment on top of the main navigation graph (a dialog's too). */
    private fun top(): Fragment = main.childFragmentManager.fragments.last()

    /**
     * Searches only the top fragment's view, so after a navigation the new fragment must already
     * be on top; the cast to T is unchecked.
     */
    private fun <T : View> view(id: Int): T = top().requireView().findViewById(id)

    /**
     * After the click, the activity idles for 500 ms so that navigation and posted work finish
     * before the next assertion.
     */
    private fun click(id: Int) {
        view<View>(id).performClick()
        AppStart.idle(home, Duration.ofMillis(500))
    }

    /**
     * Polls check up to 200 times, with 50 ms of idling between tries, which gives about ten
     * seconds in all. An exception from check counts as false, so a view or fragment that does not
     * exist yet just means another try. The test fails with what only after the last try.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(200) {
            if (runCatching(check).getOrDefault(false)) return
            AppStart.idle(home, Duration.ofMillis(50))
        }
        fail("never happened: $what")
    }

    /** The texts of the shown views with [id] under [root], in order. */
    private fun texts(root: View, id: Int): List<String> =
        if (root.id == id && root.isShown && root is TextView) listOf(root.text.toString())
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it), id) } }.orEmpty()

    /**
     * Goes from main's first fragment to its homeFragContainer host, then to that host's first
     * fragment, the inbox. Inside the inbox it finds the page fragment tagged "f" plus the tab
     * index. !! throws if the page has not been created yet, and waitFor treats that as a failed
     * try.
     */
    private fun inboxPage(tab: Int): View {
        val inbox = (main.childFragmentManager.fragments.first().childFragmentManager.findFragmentById(R.id.homeFragContainer) as NavHostFragment)
            .childFragmentManager.fragments.first()
        return inbox.childFragmentManager.findFragmentByTag("f$tab")!!.requireView()
    }

    /** The pull to refresh (Robolectric can't drag): the listener the inbox set. */
    private fun pullToRefresh() {
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly,
        // so the reload runs without the refreshing indicator being set. The cast fails if the
        // inbox set no listener.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(home.findViewById(R.id.inboxSRL)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Checks the vertical order of the toolbar, the content and the bottom navigation, checks that
     * each bottom tab changes the inner destination, and checks that opening a notification shows
     * the task and changes its notice from NOT_SEEN to SEEN.
     */
    @Test
    fun homeTabsAndTheNotificationPanelWhoseOpenedNotificationTheWorkerMarksSeen() {
        homeWithBea()
        send(beaToken, olgaId, "Quarterly report", "HIGH", 3)
        // The inner controller of homeFragContainer, which is separate from main's controller; the
        // tab checks below read its current destination.
        val tabs = (main.childFragmentManager.fragments.first().childFragmentManager.findFragmentById(R.id.homeFragContainer) as NavHostFragment).navController
        // home: the toolbar at the top, the tabs' content between, the bottom navigation at the bottom
        assertEquals(home.getString(R.string.app_name), home.findViewById<Toolbar>(R.id.toolbar).title)
        // The three areas must not overlap: the app bar must end at or above the container's top,
        // and the container must end at or above the bottom navigation's top.
        assertTrue(home.findViewById<View>(R.id.appBarLayout).bottom <= home.findViewById<View>(R.id.homeFragContainer).top
            && home.findViewById<View>(R.id.homeFragContainer).bottom <= home.findViewById<View>(R.id.bottomNav).top)
        // Each pair is a bottom-navigation item id, which is also the destination id, and a view
        // expected in that tab; the !! only proves the view exists in the activity.
        for ((tab, shows) in listOf(R.id.inboxFragment to R.id.inboxTabLayout, R.id.sentTasksFragment to R.id.sentTabLayout,
            R.id.myReportsFragment to R.id.myReportsFiltrationMTl, R.id.recentChatFragment to R.id.recentChatsRv)) {
            home.findViewById<View>(tab).performClick()
            AppStart.idle(home, Duration.ofMillis(500))
            assertEquals(tab, tabs.currentDestination?.id)
            home.findViewById<View>(shows)!!
        }

        click(R.id.notification_mbtn)
        assertEquals(R.id.notificationFragment, main.navController.currentDestination?.id)
        assertEquals(home.getString(R.string.home_notifications), view<TextView>(R.id.titleMatTv).text.toString())
        // The message combines the sender's name and the task title from the one task sent above.
        waitFor("the notification listed") { texts(top().requireView(), R.id.notificationMessageTv) == listOf("Bea sent you a new task: Quarterly report") }
        // single holds because exactly one task, and so one notice, exists at this point.
        val notice = BackendStandIn.store.notices.values.single()
        assertEquals(standin.backend.NOT_SEEN, notice.state)
        view<ViewGroup>(R.id.notification_epoxy_rv).getChildAt(1).performClick()
        waitFor("the task opened") { main.navController.currentDestination?.id == R.id.taskDetailsFragment }
        // The notice's state changes in the background after the task opens, so it is polled here
        // rather than asserted once.
        waitFor("the worker marked it seen") { notice.state == standin.backend.SEEN }
    }

    /**
     * The lunch task started 30 minutes ago and the report 60 minutes ago, so latest-first puts
     * lunch on top. Priority order puts the HIGH report on top, and choosing latest again restores
     * the first order. The two tasks then move between pages after a progress update, and search
     * filters them by title.
     */
    @Test
    fun aTaskFromBeaShowsInTheNewInboxMovesOnWithItsProgressAndSortingAndSearchChangeTheLists() {
        homeWithBea()
        val report = send(beaToken, olgaId, "Quarterly report", "HIGH", 3)
        send(beaToken, olgaId, "Team lunch", "LOW", 1, minutesAgo = 30)
        home.findViewById<View>(R.id.inboxFragment).performClick()
        // The test waits until both rows exist before it checks their order, because the list
        // loads asynchronously.
        waitFor("both in the new inbox") { texts(inboxPage(0), R.id.newTaskTitleMatTv).size == 2 }
        // latest first, then by priority, then latest again
        assertEquals(listOf("Team lunch", "Quarterly report"), texts(inboxPage(0), R.id.newTaskTitleMatTv))
        assertEquals(home.getString(R.string.inbox_sort_button), home.findViewById<TextView>(R.id.sort_mbtn).text.toString())
        // Each pass opens the sorting destination and picks one radio button; the two expected
        // orders differ, so a sort that was ignored would fail.
        for ((sort, order) in listOf(R.id.priorityMatRadBtn to listOf("Quarterly report", "Team lunch"),
            R.id.latestTasksMatRadBtn to listOf("Team lunch", "Quarterly report"))) {
            click(R.id.sort_mbtn)
            assertEquals(R.id.inboxSortingFragment, main.navController.currentDestination?.id)
            assertEquals(home.getString(R.string.inbox_sort_by_priority_text), view<TextView>(R.id.priorityMatRadBtn).text.toString())
            view<View>(sort).performClick()
            waitFor("sorted as $order") { texts(inboxPage(0), R.id.newTaskTitleMatTv) == order }
        }

        // Bea, the sender, updates the report's progress; a refresh moves it to in progress
        api("Task/UpdateProgress", beaToken, "TaskRefId" to report, "Progress" to 30)
        // The progress change was made through the API and not the UI, so the inbox learns of it
        // only when it reloads.
        pullToRefresh()
        // With progress at 30, the report leaves the new page (index 0) and appears on the
        // in-progress page (index 1).
        waitFor("moved to in progress") { texts(inboxPage(1), R.id.inProgressTaskTitleMatTv) == listOf("Quarterly report") }
        assertEquals(listOf("Team lunch"), texts(inboxPage(0), R.id.newTaskTitleMatTv))

        // The search screen shows its initial prompt before anything is typed; each setText starts
        // a new search, and "invoice" matches neither title, so the empty view shows.
        click(R.id.search_mbtn)
        assertEquals(R.id.inboxSearchFragment, main.navController.currentDestination?.id)
        assertEquals(listOf(home.getString(R.string.inbox_search_initial)), texts(top().requireView(), R.id.initialTv))
        view<EditText>(R.id.seacrhEt).setText("lunch")
        waitFor("found by title") { texts(top().requireView(), R.id.newTaskTitleMatTv) == listOf("Team lunch") }
        view<EditText>(R.id.seacrhEt).setText("invoice")
        waitFor("nothing found") { view<View>(R.id.emptyViewCl).isShown }
    }

    /**
     * The task started 31 days ago and ended a day ago, so it is listed under Ended (page 3) with
     * the duration "1 month". Once the owner sets its progress to 100 and refreshes, it moves to
     * Completed (page 2) with the missed-deadline text, and Ended becomes empty.
     */
    @Test
    fun aTaskWhoseEndPassedShowsInEndedUntilTheUserCompletesItWhenItShowsInCompletedAsLate() {
        homeWithBea()
        val audit = send(beaToken, olgaId, "Audit", "LOW", -1, minutesAgo = 31 * 24 * 60) // a month, ended yesterday
        home.findViewById<View>(R.id.inboxFragment).performClick()
        AppStart.idle(home, Duration.ofMillis(500))
        // Selecting a tab is what brings its page into view, so the test selects it before reading
        // it through inboxPage.
        val tabs = home.findViewById<TabLayout>(R.id.inboxTabLayout)
        fun empty(tab: Int) = inboxPage(tab).findViewById<View>(R.id.emptyViewCl).isShown
        tabs.getTabAt(3)!!.select()
        waitFor("ended listed") { texts(inboxPage(3), R.id.endedTaskTitleMatTv) == listOf("Audit") && !empty(3) }
        assertEquals(listOf("1 month"), texts(inboxPage(3), R.id.endedTaskDurationMatTv))
        tabs.getTabAt(2)!!.select()
        waitFor("nothing completed yet") { empty(2) }
        assertEquals(listOf(home.getString(R.string.inbox_no_tasks)), texts(inboxPage(2), R.id.noDataTv))

        // Here the recipient, the owner, updates the progress; in the previous test the sender
        // did.
        api("Task/UpdateProgress", olgaToken, "TaskRefId" to audit, "Progress" to 100)
        pullToRefresh()
        waitFor("completed, marked past its end") { texts(inboxPage(2), R.id.completedTaskTitleMatTv) == listOf("Audit") && !empty(2)
            && inboxPage(2).findViewById<View>(R.id.completedTaskEndDateMatTv).isShown }
        assertEquals(listOf(home.getString(R.string.you_missed_the_deadline)), texts(inboxPage(2), R.id.completedTaskEndDateMatTv))
        tabs.getTabAt(3)!!.select()
        waitFor("nothing ended now") { empty(3) }
    }

    /**
     * Goes through a single task's details in order: estimate, progress, timeline, to-dos, history
     * and attachment. It then rates a separate task that the owner sent and the employee
     * completed.
     */
    @Test
    fun taskDetailsUpdateProgressRateToDosTimelineHistoryAndDownloadAnAttachment() {
        homeWithBea()
        // The file is uploaded first as a multipart form; its returned FilePath is attached to the
        // task, and the last segment of that path later names the downloaded file.
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "brief.txt", "Write it by Friday".toRequestBody("text/plain".toMediaType())).build()
        val path = OkHttpClient().newCall(Request.Builder().url("https://${Backend.HOST}/api/UploadAttachment").post(upload)
            .header("Authorization", "Bearer $beaToken").build()).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("Data").getString("FilePath")
        // An ExpectedTime of 120 is later shown as "2 h", the same unit as the estimate of 60 that
        // reads "1 h".
        val ref = send(beaToken, olgaId, "Quarterly report", "HIGH", 3, "ExpectedTime" to 120L,
            "ToDoList" to listOf(mapOf("ToDoText" to "Draft"), mapOf("ToDoText" to "Review")),
            "attachments" to listOf(mapOf("FileName" to "brief.txt", "FilePath" to path, "FileType" to 1)))
        home.findViewById<View>(R.id.inboxFragment).performClick()
        waitFor("listed") { texts(inboxPage(0), R.id.newTaskTitleMatTv).isNotEmpty() }
        (inboxPage(0).findViewById<View>(R.id.newTaskTitleMatTv).parent as View).performClick()
        waitFor("details shown") { view<TextView>(R.id.taskTitleMTv).text == "Quarterly report" }
        // The live object from the store; the waits below read its fields as the app's calls
        // change them.
        val task = BackendStandIn.store.refs.getValue(ref)
        // a task that doesn't repeat shows no repeat
        assertEquals(home.getString(R.string.task_details_due_date), view<TextView>(R.id.dueDateHintMatTv).text.toString())
        // Both views for repeating tasks must be hidden, because this task was created without a
        // repeat.
        assertEquals(listOf(false, false), listOf(R.id.repeatTextBtn, R.id.endedTasksRepetitionCounterTv).map { view<View>(it).isShown })

        // progress: an estimate first (the task has an expected time), then the progress dialog
        click(R.id.progressCL)
        // Because the task has an expected time, the first click asks for an estimate; the second
        // click on the same view opens the progress dialog.
        assertEquals(R.id.durationPickerDialog, main.navController.currentDestination?.id)
        view<NumberPicker>(R.id.thirdUnitPicker).value = 1 // an hour
        click(R.id.save)
        // Picking 1 in the third unit picker is saved as an estimate of 60.
        waitFor("estimate sent") { task.estimated == 60L }
        click(R.id.progressCL)
        assertEquals(R.id.updateProgressDialog, main.navController.currentDestination?.id)
        assertEquals(home.getString(R.string.save), view<TextView>(R.id.saveMBtn).text.toString())
        view<Slider>(R.id.progressSlider).value = 40f
        click(R.id.saveMBtn)
        // Both the stored progress and the percentage on screen must show 40.
        waitFor("progress sent and shown") { task.progress == 40 && view<TextView>(R.id.progressTextTv).text == "40%" }

        // timeline: expected and estimated times
        click(R.id.timelineTv)
        assertEquals(R.id.timeLineDialog, main.navController.currentDestination?.id)
        // actualTimeTv is hidden, so only the expected and estimated labels pass the filter.
        assertEquals(listOf(home.getString(R.string.expected_time), home.getString(R.string.estimated_time)),
            listOf(R.id.expectedTimeTv, R.id.estimatedTimeTv, R.id.actualTimeTv).map { view<TextView>(it) }.filter { it.isShown }.map { it.text.toString() })
        assertEquals("2 h", view<TextView>(R.id.expectedTimeValueTv).text)
        assertEquals("1 h", view<TextView>(R.id.estimatedTimeValueTv).text)
        // navigateUp closes the timeline dialog, and the idle lets the details fragment come back
        // on top before the next click.
        main.navController.navigateUp()
        AppStart.idle(home, Duration.ofMillis(300))

        // to-dos: the first one checked and saved
        click(R.id.toDoListFlow)
        assertEquals(R.id.tasksToDosFragment, main.navController.currentDestination?.id)
        assertEquals(home.getString(R.string.task_details_to_do_list), view<TextView>(R.id.toolBarTitleMtv).text.toString())
        waitFor("to-dos listed") { texts(top().requireView(), R.id.toDoTextTv) == listOf("Draft", "Review") }
        click(R.id.editToDosIv)
        // In edit mode, clicking the first row changes that to-do's state.
        view<ViewGroup>(R.id.toDosRv).getChildAt(0).performClick()
        AppStart.idle(home, Duration.ofMillis(500)) // the item's click debounce
        click(R.id.saveToDosEditIv)
        // Only the first to-do's state changes, while the second keeps its old value.
        waitFor("to-do saved") { task.todos.map { it.state } == listOf(2, 1) }
        click(R.id.backImgV)

        // history: what was done, as the stand-in logged it
        click(R.id.historyLogIconIv)
        assertEquals(R.id.historyLogFragment, main.navController.currentDestination?.id)
        assertEquals(home.getString(R.string.task_details_history), view<TextView>(R.id.toolBarTitleMtv).text.toString())
        // The history must contain the progress change made earlier in this test, so this step
        // depends on the order of the steps above.
        waitFor("history listed") { texts(top().requireView(), R.id.taskLogMessageTv).any { it.contains("set the progress to 40%") } }
        click(R.id.closeHistoryLogArrowIv)

        // attachment: downloaded into the app's documents
        (view<ViewGroup>(R.id.attachmentsRv).getChildAt(0)).performClick()
        // The expected location is filesDir/documents/ followed by the last segment of the
        // uploaded FilePath.
        val file = File(home.filesDir, "documents/" + path.substringAfterLast("/"))
        waitFor("downloaded") { file.exists() && file.readText() == "Write it by Friday" }

        // rate: Bea completes a task Olga sent her; Olga opens it from her notification and rates it
        val sent = send(olgaToken, BackendStandIn.store.users.values.single { it.name == "Bea" }.id, "Invoice", "NORMAL", 2)
        api("Task/UpdateProgress", beaToken, "TaskRefId" to sent, "Progress" to 100)
        // The test navigates straight to notifications with main's controller instead of clicking
        // the toolbar button.
        main.navController.navigate(R.id.notificationFragment)
        waitFor("notification listed") { texts(top().requireView(), R.id.notificationMessageTv).any { it.contains("Invoice") } }
        (view<ViewGroup>(R.id.notification_epoxy_rv).getChildAt(1)).performClick()
        // The test waits both for the sent-task details and for the rate button, which this
        // completed task shows.
        waitFor("sent task opened") { main.navController.currentDestination?.id == R.id.sentTaskDetailsFragment && view<View>(R.id.taskRateTv).isShown }
        click(R.id.taskRateTv)
        assertEquals(R.id.updateRateDialog, main.navController.currentDestination?.id)
        assertEquals(home.getString(R.string.update_rate_title), view<TextView>(R.id.taskStatusTv).text.toString())
        view<RatingBar>(R.id.taskRateRb).rating = 4f
        click(R.id.saveMBtn)
        // The 4f set on the RatingBar is stored on the reference as 4.0.
        waitFor("rated") { BackendStandIn.store.refs.getValue(sent).rate == 4.0 }
    }
}
