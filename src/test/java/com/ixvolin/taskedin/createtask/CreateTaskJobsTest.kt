/*
 * Exercises task creation and sent-task handling from the home screen. It fills the create form
 * with dates, a duration, an assignee, a to-do, an attachment and a voice record, then checks the
 * group saved in BackendStandIn's store. It also covers the blank-title check, drafts, sent-group
 * sorting and search, stopping a repeat, deletion, forwarding a rejected task, and several edge
 * cases on the form. Each test starts the home activity through AppStart and sets up employees and
 * groups through HTTP calls. It then drives the screens it finds through the nav host's primary
 * fragment. waitFor alternates looper time with real sleeps, and the backend and Koin are stopped
 * after every test.
 */
package com.ixvolin.taskedin.createtask

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.components.AssigneesComponent
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskFragment
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskViewModel
import com.ixvolin.taskedin.presentation.screens.createtasktodos.ToDoesFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeFragment
import com.ixvolin.taskedin.presentation.screens.home.HomeFragmentDirections
import com.ixvolin.taskedin.presentation.screens.searchemloyees.SearchEmployeesFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesFragmentDirections
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesViewModel
import com.ixvolin.taskedin.presentation.screens.selectemployees.Success
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment
import com.ixvolin.taskedin.presentation.screens.taskAssignees.TaskAssigneesFragment
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.TaskGroupSearchFragment
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import standin.backend.BackendStandIn

/** Jobs 11 and 12 from the program's start: the company owner at home, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateTaskJobsTest {
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    /**
     * Posts the map as a JSON body to the API path and returns the response body as text. The
     * bearer header is added only when a token is given, and an empty map sends an empty JSON
     * object.
     */
    private fun api(path: String, token: String?, body: Map<String, Any?> = emptyMap()): String {
        val request = Request.Builder().url("https://${Backend.HOST}/api/$path")
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /**
     * The owner's token is the key of the first token whose user's phone ends with
     * AppStart.OWNER_PHONE. getValue throws if a token points to a user the store lacks.
     */
    private fun ownerToken() = BackendStandIn.store.let { store ->
        store.tokens.entries.first { store.users.getValue(it.value).phone.endsWith(AppStart.OWNER_PHONE) }.key
    }

    /** An employee who signs up to the owner's company and whom the owner approves, through the stand-in's API. */
    private fun joinedEmployee(name: String, phone: String): Long {
        api("mainSignUp", null, mapOf("Name" to name, "JobTitle" to "Dev", "CountryID" to 67, "PhoneNumber" to phone,
            "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to AppStart.COMPANY))
        val store = BackendStandIn.store
        val owner = ownerToken()
        // The new user is found by the end of the phone number, and single requires exactly one
        // match.
        val id = store.users.values.single { it.phone.endsWith(phone) }.id
        // Approves that user's join request with the owner's token, so the employee can then be
        // picked as an assignee.
        api("EmployeeRequest/ActionOnEmployeeRequest", owner, mapOf("AsyncEntityType" to "RequestTask",
            "ObjJsonList" to listOf(mapOf("RefernceTaskId" to id, "RequestTaskState" to "Approved"))))
        return id
    }

    /** A task group that the owner sent to [assignee] from tomorrow 9:00, through the stand-in's API. */
    private fun send(title: String, assignee: Long, repeated: Boolean) {
        // Starts tomorrow at 9:00 and ends 8 hours later at 17:00. The daily repeat runs until 10
        // days after the start. Each time is sent as LocalDateTime's ISO text.
        val start = LocalDate.now().plusDays(1).atTime(9, 0)
        api("CreateTask", ownerToken(), mapOf("Title" to title, "StartDate" to "$start", "EndDate" to "${start.plusHours(8)}",
            "Priority" to "NORMAL", "Repeated" to repeated, "TaskRepeatedPeriod" to "Day", "EndTimeForRepeat" to "${start.plusDays(10)}",
            "TaskRefernceList" to listOf(mapOf("UserId" to assignee))))
    }

    /** A file served with its name, size and type, as the gallery hands it over. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        /**
         * The uri's last path segment names a file in the app's cache dir. For example, a uri
         * ending in plan.png reads cacheDir/plan.png.
         */
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        /**
         * Returns a single row with the display name, the byte length and the type, the columns a
         * picker's caller reads for name and size.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE))
                .apply { addRow(arrayOf(file(uri).name, file(uri).length(), getType(uri))) }
        override fun getType(uri: Uri) = "image/png"
        /**
         * Always opened read-only, whatever mode is asked for.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Writes are not supported: insert returns null, and update and delete report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    /**
     * The nav host's primary navigation fragment is the screen currently shown. The !! fails the
     * test if none is set.
     */
    private fun screen(home: Activity): Fragment =
        ((home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The last DialogFragment under the nav host, used here for the duration dialog.
     */
    private fun dialog(home: Activity): DialogFragment =
        (home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer)!!
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)) // the screens' click debounce
    }

    /**
     * Collects every TextView text in the subtree, depth first, so a row can be matched by any
     * label inside it.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** The row of a list on screen that shows [text]. */
    private fun View.rowWith(text: String): View? =
        (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).rowWith(text) } }
            ?: takeIf { parent is RecyclerView && texts().contains(text) }

    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds, each running 100 ms of looper time and sleeping 100 ms of real time,
        // about 30 s in the worst case. Once the condition holds the remaining rounds do nothing,
        // and the final assert fails if it never held.
        repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(100) } }
        assertTrue(done())
    }

    /**
     * Fills every part of the create form, saves it, and checks the group, to-do, attachments,
     * uploaded voice bytes and assignee in the store, then the sent tab's listing.
     */
    @Test
    fun aTaskMadeOnTheCreateScreenIsSentThroughTheWorkersAndListedAsSent() {
        val home = AppStart.home()
        val jon = joinedEmployee("Jon", "2000000002")
        // Registers the Files provider under the authority that the gallery result's uri uses
        // below.
        Robolectric.setupContentProvider(Files::class.java, "createtask.files")
        // 2048 bytes written as plan.png, the file the provider serves as the attachment.
        File(home.cacheDir, "plan.png").writeBytes(ByteArray(2048) { it.toByte() })

        click(home.findViewById(R.id.fab))
        val create = screen(home) as CreateTaskFragment
        val form = create.requireView()
        assertEquals(home.getString(R.string.task_title_text), form.findViewById<TextInputLayout>(R.id.taskTitleTIL).hint.toString())
        val unassigned = form.findViewById<TextView>(R.id.unAssignedLabel)
        assertTrue(unassigned.isShown && unassigned.text.toString() == home.getString(R.string.create_task_unassigned_label))
        assertEquals("The start date must be at least 10 minutes from now", form.findViewById<TextView>(R.id.startDateHintMatTv).text.toString())
        form.findViewById<EditText>(R.id.taskTitleMatEt).setText("Quarterly plan")

        // Start tomorrow and end the day after, each typed in the date picker's text field in the form it shows, at the time
        // the time pickers offer (ten minutes from now, then the start's): ahead of now at any time of day.
        fun picker(tag: String): android.app.Dialog {
            waitFor { create.parentFragmentManager.findFragmentByTag(tag) != null }
            return (create.parentFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
        }
        val unset = home.getString(R.string.empty_date_time)
        for ((field, date) in listOf("start" to LocalDate.now().plusDays(1), "end" to LocalDate.now().plusDays(2))) {
            val shown = form.findViewById<TextView>(if (field == "start") R.id.startDateMatTv else R.id.endDateMatTv)
            click(shown)
            // The header toggle switches the date picker from the calendar to text input.
            click(picker("${field}_date_picker_tag").findViewById(R.id.mtrl_picker_header_toggle))
            val input = picker("${field}_date_picker_tag").findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date)
            // The input's placeholder gives the date pattern. A lower-case m is turned into M
            // because DateTimeFormatter reads m as minutes and M as month; for example mm/dd/yyyy
            // becomes MM/dd/yyyy.
            input.editText!!.setText(date.format(DateTimeFormatter.ofPattern("${input.placeholderText}".replace('m', 'M'))))
            click(picker("${field}_date_picker_tag").findViewById(R.id.confirm_button))
            // Confirming the date opens the matching time picker, and its OK keeps the time that
            // picker offers.
            click(picker("${field}_time_picker_tag").findViewById(R.id.material_timepicker_ok_button))
            waitFor { shown.text != unset }
        }
        click(form.findViewById(R.id.expectedTimeMatTv))
        val duration = dialog(home).requireView()
        assertEquals(home.getString(R.string.save), duration.findViewById<TextView>(R.id.save).text.toString())
        // Sets the duration dialog's third unit picker to 5 before saving.
        duration.findViewById<NumberPicker>(R.id.thirdUnitPicker).value = 5
        click(duration.findViewById(R.id.save))

        // The assignee, picked on the select employees screen.
        click(form.findViewById(R.id.assigneesView))
        val select = screen(home) as SelectEmployeesFragment
        waitFor { select.requireView().rowWith("Jon") != null }
        assertEquals(home.getString(R.string.save), select.requireView().findViewById<TextView>(R.id.saveBtn).text.toString())
        // Checking the employee's row must add a selected-user chip with an avatar icon.
        click(select.requireView().rowWith("Jon")!!.findViewById(R.id.checkbox))
        assertTrue(select.requireView().findViewById<Chip>(R.id.selectedUserChip).run { isChipIconVisible && chipIcon != null })
        click(select.requireView().findViewById(R.id.saveBtn))

        // A to-do.
        click(create.requireView().findViewById(R.id.toDoListSLC))
        val toDos = (screen(home) as ToDoesFragment).requireView()
        toDos.findViewById<EditText>(R.id.toDoTextEt).setText("Draft the numbers")
        click(toDos.findViewById(R.id.addToDoIv))
        click(toDos.findViewById(R.id.saveChangesIv))

        // An attachment from the gallery.
        click(create.requireView().findViewById(R.id.attachmentsArrowImgV))
        // The attachment arrow starts a picker for result. The test answers it with the provider's
        // uri for plan.png.
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://createtask.files/plan.png")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

        // A voice record: Robolectric's recorder stands for the microphone (the take is written at its output path) and
        // its player opens the take, shown on the form (its view made anew on coming back from the screens above).
        shadowOf(home.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every file the shadow player opens then reports a 3000 ms duration with no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val shown = create.requireView()
        click(shown.findViewById(R.id.recodeVoiceIv))
        assertTrue(shown.findViewById<View>(R.id.recordingView).isShown)
        // The recorder is read through the fragment's private getViewModel accessor, made
        // accessible by reflection. The !! requires recording to have started.
        val recorder = (CreateTaskFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }
            .invoke(create) as CreateTaskViewModel).recorder!!
        // 512 bytes, each 7, are written at the shadow recorder's output path as the take. They
        // are compared byte for byte with the uploaded file below.
        val take = File(shadowOf(recorder).outputPath).apply { writeBytes(ByteArray(512) { 7 }) }
        click(shown.findViewById(R.id.saveRecordingImg))
        waitFor { shown.findViewById<View>(R.id.voicePlayerView).isShown }

        assertTrue(screen(home) is CreateTaskFragment)
        click(create.requireView().findViewById(R.id.saveBtn))
        // Saving sends the group, so the test waits until the store holds one.
        waitFor { BackendStandIn.store.groups.isNotEmpty() }
        val group = BackendStandIn.store.groups.values.single()
        assertEquals("Quarterly plan", group.title)
        assertEquals(listOf("Draft the numbers"), group.todoTexts)
        // Both attachments must arrive: the picked picture by its name and the take by its file
        // name.
        assertEquals(setOf("plan.png", take.name), group.attachments.map { it.name }.toSet())
        // The store's file key is the part of the attachment path after /Files/.
        val voice = group.attachments.single { it.name == take.name }.path.substringAfter("/Files/")
        assertTrue(BackendStandIn.store.files.getValue(voice).bytes.contentEquals(take.readBytes()))
        // Exactly one assignee reference, for the joined employee.
        assertEquals(listOf(jon), BackendStandIn.store.refs.values.map { it.assigneeId })

        // The sent tab lists it.
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.sentTasksFragment
        waitFor { home.window.decorView.rowWith("Quarterly plan") != null }
        assertEquals(home.getString(R.string.sent_tasks_sort_button), home.findViewById<TextView>(R.id.sortingMatBtn).text.toString())
    }

    /**
     * Starts recording with the default zone at a +05:30 offset and checks the timer text begins
     * with 00:, so the half-hour offset is not added to the elapsed time shown.
     */
    @Test
    fun theRecordingTimerStartsAtZeroInAHalfHourTimeZone() {
        val home = AppStart.home()
        click(home.findViewById(R.id.fab))
        val form = screen(home).requireView()
        shadowOf(home.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            click(form.findViewById(R.id.recodeVoiceIv))
            val timer = form.findViewById<TextView>(R.id.recodingTimeTv)
            assertTrue(timer.text.toString(), timer.isShown && timer.text.startsWith("00:"))
        } finally {
            // Restored even when the assertion fails, because the default time zone is
            // process-wide and later tests read it.
            TimeZone.setDefault(zone)
        }
    }

    /**
     * A title of spaces only must be refused with the title text as the field's error, and the
     * create screen must stay.
     */
    @Test
    fun anEmptyTitleIsRefusedOnScreenAndADraftIsSavedAndReopened() {
        val home = AppStart.home()
        click(home.findViewById(R.id.fab))
        val form = screen(home).requireView()
        val title = form.findViewById<EditText>(R.id.taskTitleMatEt)
        title.setText("   ")
        click(form.findViewById(R.id.saveBtn))
        assertEquals(home.getString(R.string.task_title_text), title.error?.toString())
        assertTrue(screen(home) is CreateTaskFragment)

        // Back with a title and a description: the draft dialog, saved.
        title.setText("Budget")
        form.findViewById<EditText>(R.id.descriptionMatEt).setText("Numbers by Friday")
        click(form.findViewById(R.id.backImgV))
        // OK on the draft dialog saves the draft and leaves the form for home.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn))
        waitFor { screen(home) is HomeFragment }

        // The drawer's drafts list, then the draft opened again in the form.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.taskDraftsFragment, 0)
        waitFor { screen(home).view?.rowWith("Budget") != null }
        // The drafts list's empty view is gone once a draft is listed, and each row shows its
        // delete icon.
        assertEquals(View.GONE, screen(home).requireView().findViewById<View>(R.id.emptyView).visibility)
        assertTrue(screen(home).requireView().rowWith("Budget")!!.findViewById<View>(R.id.deleteIv).isShown)
        // Tapping the row reopens the draft in the create form, filled with the saved title and
        // description.
        click(screen(home).requireView().rowWith("Budget")!!)
        val reopened = screen(home) as CreateTaskFragment
        waitFor { reopened.requireView().findViewById<EditText>(R.id.taskTitleMatEt).text.toString() == "Budget" }
        assertEquals("Numbers by Friday", reopened.requireView().findViewById<EditText>(R.id.descriptionMatEt).text.toString())
    }

    /**
     * Saves a draft assigned to the employee and deletes it, then saves another draft for the same
     * employee. The reopened second draft must still list that employee as its assignee.
     */
    @Test
    fun aDeletedDraftTakesItsAssigneeAlongAndTheNextDraftForThemKeepsIt() {
        val home = AppStart.home()
        joinedEmployee("Jon", "2000000002")
        val drawer = home.findViewById<NavigationView>(R.id.nav_view).menu
        // Null whenever the create form is not on top, so it can serve as a waitFor condition.
        fun assignees() = (screen(home) as? CreateTaskFragment)?.view?.findViewById<AssigneesComponent>(R.id.assigneesView)?.assigneesList
        // A draft assigned to Jon, saved on going back from the form.
        fun draftForJon(title: String) {
            click(home.findViewById(R.id.fab))
            click(screen(home).requireView().findViewById(R.id.assigneesView))
            val select = screen(home) as SelectEmployeesFragment
            waitFor { select.requireView().rowWith("Jon") != null }
            click(select.requireView().rowWith("Jon")!!.findViewById(R.id.checkbox))
            click(select.requireView().findViewById(R.id.saveBtn))
            waitFor { assignees()?.isNotEmpty() == true }
            val form = screen(home).requireView()
            form.findViewById<EditText>(R.id.taskTitleMatEt).setText(title)
            click(form.findViewById(R.id.backImgV))
            click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn))
            waitFor { screen(home) is HomeFragment }
        }
        draftForJon("Budget")
        drawer.performIdentifierAction(R.id.taskDraftsFragment, 0)
        waitFor { screen(home).view?.rowWith("Budget") != null }
        // Deleting asks for confirmation. OK removes the draft, and the list then shows its empty
        // view.
        click(screen(home).requireView().rowWith("Budget")!!.findViewById(R.id.deleteIv))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.okBtn))
        waitFor { screen(home).requireView().findViewById<View>(R.id.emptyView).isShown }
        click(screen(home).requireView().findViewById(R.id.backIv))
        waitFor { screen(home) is HomeFragment }

        draftForJon("Audit")
        drawer.performIdentifierAction(R.id.taskDraftsFragment, 0)
        waitFor { screen(home).view?.rowWith("Audit") != null }
        click(screen(home).requireView().rowWith("Audit")!!)
        waitFor { screen(home).view?.findViewById<EditText>(R.id.taskTitleMatEt)?.text?.toString() == "Audit" }
        assertEquals(listOf("Jon"), assignees()?.map { it.name.value })
    }

    @Test
    fun aSentGroupOpensItsAssigneesAndItsRepeatIsStoppedThenItIsDeleted() {
        val home = AppStart.home()
        val jon = joinedEmployee("Jon", "2000000002")
        // A repeated group created directly through the API, so the sent tab has one to list.
        send("Weekly sync", jon, repeated = true)
        // Held so the test can watch the stopRepeated and deleted flags that the app's calls set.
        val group = BackendStandIn.store.groups.values.single()

        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.sentTasksFragment
        waitFor { home.window.decorView.rowWith("Weekly sync") != null }

        // The sort sheet offers its orders by name; picking one closes it.
        click(home.findViewById(R.id.sortingMatBtn))
        val sort = ShadowDialog.getLatestDialog()
        val byTitle = sort.findViewById<TextView>(R.id.titleMatRadBtn)
        assertEquals(home.getString(R.string.sent_sort_by_title_text), byTitle.text.toString())
        // Picking the title order must close the sort sheet and still list the group.
        click(byTitle)
        waitFor { !sort.isShowing && home.window.decorView.rowWith("Weekly sync") != null }

        click(home.window.decorView.rowWith("Weekly sync")!!)
        waitFor { screen(home) is TaskAssigneesFragment }
        val assignees = screen(home) as TaskAssigneesFragment
        waitFor { assignees.requireView().rowWith("Jon") != null }
        assertEquals(home.getString(R.string.sent_back), assignees.requireView().findViewById<View>(R.id.backIv).contentDescription.toString())

        val actions = assignees.requireView().findViewById<Toolbar>(R.id.toolBar).menu
        // Actions are fired straight on the toolbar's menu. Stop-repeat runs first, then delete,
        // which needs the alert's positive button.
        actions.performIdentifierAction(R.id.stopRepeat, 0)
        waitFor { group.stopRepeated }
        actions.performIdentifierAction(R.id.deleteIv, 0)
        click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { group.deleted }
    }

    @Test
    fun aSentGroupIsFoundBySearchAndItsRejectedTaskIsForwarded() {
        val home = AppStart.home()
        val jon = joinedEmployee("Jon", "2000000002")
        val mia = joinedEmployee("Mia", "2000000003")
        send("Weekly sync", jon, repeated = false)
        // Turned down for Jon as his manager would: the stand-in asks nobody to approve the owner's own tasks, so the answer is set in its store.
        val task = BackendStandIn.store.refs.values.single()
            .apply { approved = false; rejected = true; rejectedAt = LocalDateTime.now(); rejectReason = "On leave" }

        // The sent tab's search finds the group, which opens its assignees.
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.sentTasksFragment
        waitFor { home.window.decorView.rowWith("Weekly sync") != null }
        click(home.findViewById(R.id.search_mbtn))
        val search = (screen(home) as TaskGroupSearchFragment).requireView()
        val initial = search.findViewById<TextView>(R.id.initialTv)
        assertTrue(initial.isShown && initial.text.toString() == home.getString(R.string.task_group_search_initial_text))
        // Typing part of the title must bring up the group's row in the results.
        search.findViewById<EditText>(R.id.seacrhEt).setText("sync")
        waitFor { search.rowWith("Weekly sync") != null }
        click(search.rowWith("Weekly sync")!!)
        waitFor { (screen(home) as? TaskAssigneesFragment)?.view?.rowWith("Jon") != null }
        // A group that doesn't repeat has no repeat to stop.
        val actions = screen(home).requireView().findViewById<Toolbar>(R.id.toolBar).menu
        // The menu keeps delete but has no stop-repeat item for a group sent with repeated =
        // false.
        assertTrue(actions.findItem(R.id.deleteIv) != null && actions.findItem(R.id.stopRepeat) == null)

        // Jon's rejected task, forwarded to Mia picked on select employees.
        val rejected = screen(home).requireView().rowWith("Jon")!!.findViewById<TextView>(R.id.reasonForRejectionTv)
        assertTrue(rejected.isShown && rejected.text.toString() == home.getString(R.string.assignee_rejected_see_reason))
        val forward = screen(home).requireView().rowWith("Jon")!!.findViewById<View>(R.id.forwardIv)
        assertTrue(forward.isShown)
        click(forward)
        val select = screen(home) as SelectEmployeesFragment
        waitFor { select.requireView().rowWith("Mia") != null }
        click(select.requireView().rowWith("Mia")!!.findViewById(R.id.checkbox))
        click(select.requireView().findViewById(R.id.saveBtn))
        // The task reference held above must take the second employee's id, rather than a new
        // reference appearing.
        waitFor { task.assigneeId == mia }
        // The forwarded assignee's row no longer offers a forward button.
        waitFor { (screen(home) as? TaskAssigneesFragment)?.view?.rowWith("Mia")?.findViewById<View>(R.id.forwardIv)?.isShown == false }
        // The second employee's inbox, read through the API with the owner's token, must include
        // the group's title.
        assertTrue(api("Company/GetUserInboxById", ownerToken(), mapOf("id" to "$mia")).contains("Weekly sync"))
    }

    /**
     * Adds three to-dos, removes the first, adds a fourth and removes the third. The second and
     * fourth must remain, and the form must count 2.
     */
    @Test
    fun aToDoAddedAfterAnEarlierOneIsRemovedStaysWhenAnotherIsRemoved() {
        val home = AppStart.home()
        click(home.findViewById(R.id.fab))
        val create = screen(home) as CreateTaskFragment
        click(create.requireView().findViewById(R.id.toDoListSLC))
        val toDos = (screen(home) as ToDoesFragment).requireView()
        fun add(text: String) {
            toDos.findViewById<EditText>(R.id.toDoTextEt).setText(text)
            click(toDos.findViewById(R.id.addToDoIv))
        }
        // Removes through the remove icon on the row that shows the text.
        fun remove(text: String) = click(toDos.rowWith(text)!!.findViewById(R.id.iv_remove))
        listOf("Call Ann", "Book a room", "Send the agenda").forEach(::add)
        remove("Call Ann")
        add("Print the notes")
        remove("Send the agenda")
        assertTrue(toDos.rowWith("Book a room") != null && toDos.rowWith("Print the notes") != null)
        click(toDos.findViewById(R.id.saveChangesIv))
        val count = create.requireView().findViewById<View>(R.id.toDoListSLC).findViewById<TextView>(R.id.secondary_txt_tv)
        assertEquals(home.resources.getQuantityString(R.plurals.create_task_todo_list_count, 2, 2), count.text.toString())
    }

    /**
     * Sets the start and end, then sets the start again, which clears the end. It then confirms
     * the repeat-end calendar and checks that the end can still be set afterwards.
     */
    @Test
    fun aRepeatEndPickedAfterANewStartClearedTheEndLeavesTheFormWorking() {
        val home = AppStart.home()
        click(home.findViewById(R.id.fab))
        val create = screen(home) as CreateTaskFragment
        val form = create.requireView()
        fun picker(tag: String): android.app.Dialog {
            waitFor { create.parentFragmentManager.findFragmentByTag(tag) != null }
            return (create.parentFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
        }
        val unset = home.getString(R.string.empty_date_time)
        val end = form.findViewById<TextView>(R.id.endDateMatTv)
        fun set(field: String, shown: TextView, date: LocalDate) {
            click(shown)
            click(picker("${field}_date_picker_tag").findViewById(R.id.mtrl_picker_header_toggle))
            val input = picker("${field}_date_picker_tag").findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date)
            input.editText!!.setText(date.format(DateTimeFormatter.ofPattern("${input.placeholderText}".replace('m', 'M'))))
            click(picker("${field}_date_picker_tag").findViewById(R.id.confirm_button))
            click(picker("${field}_time_picker_tag").findViewById(R.id.material_timepicker_ok_button))
        }
        set("start", form.findViewById(R.id.startDateMatTv), LocalDate.now().plusDays(1))
        set("end", end, LocalDate.now().plusDays(2))
        waitFor { end.text != unset }
        // A new start clears the end; the repeat end is then picked on the calendar it still offers.
        set("start", form.findViewById(R.id.startDateMatTv), LocalDate.now().plusDays(1))
        waitFor { end.text == unset }
        click(form.findViewById(R.id.repeatSw))
        click(form.findViewById(R.id.repeatEndDateMatTv))
        // Confirming the repeat-end calendar without choosing a date leaves that field showing the
        // unset text.
        click(picker("repeat_end_date_picker_tag").findViewById(R.id.confirm_button))
        assertEquals(unset, form.findViewById<TextView>(R.id.repeatEndDateMatTv).text.toString())
        set("end", end, LocalDate.now().plusDays(2))
        waitFor { end.text != unset }
    }

    @Test
    fun theEmployeeSearchFindsAnEmployeeAmongTheDepartmentsItIsHanded() {
        val home = AppStart.home()
        joinedEmployee("Jon", "2000000002")
        click(home.findViewById(R.id.fab))
        click(screen(home).requireView().findViewById(R.id.assigneesView))
        val select = screen(home) as SelectEmployeesFragment
        waitFor { select.requireView().rowWith("Jon") != null }
        // The departments on select employees, handed forward to the search screen opened by its action.
        val viewModel = SelectEmployeesFragment::class.java.getDeclaredMethod("getViewModel").apply { isAccessible = true }
            .invoke(select) as SelectEmployeesViewModel
        ForwardCommunication.send((viewModel.currentState() as Success).employeesData.employeesList)
        select.findNavController().navigate(SelectEmployeesFragmentDirections.actionSelectUsersFragmentToSearchUsersFragment(select.navArgs.requestKey))
        shadowOf(Looper.getMainLooper()).idle()
        val search = (screen(home) as SearchEmployeesFragment).requireView()
        // A partial, lower-case name must match the employee.
        search.findViewById<EditText>(R.id.searchEt).setText("jo")
        waitFor { search.rowWith("Jon") != null }
        assertEquals(View.GONE, search.findViewById<View>(R.id.noResultFoundTv).visibility)
    }

    /**
     * Opens the sort sheet with titleEnabled = false. The latest option must show and the title
     * option must be gone.
     */
    @Test
    fun theSentSortSheetLeavesOutTheTitleOrderWhenItsCallerDisablesIt() {
        val home = AppStart.home()
        screen(home).findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTaskGroupSortingFragment(titleEnabled = false,
            token = "InProgressTaskGroupFragment", currentSort = TaskGroupSortingFragment.TaskGroupSorting.LATEST, requestKey = "sort"))
        shadowOf(Looper.getMainLooper()).idle()
        val sort = ShadowDialog.getLatestDialog()
        assertTrue(sort.isShowing && sort.findViewById<View>(R.id.latestMatRadBtn).isShown)
        assertEquals(View.GONE, sort.findViewById<View>(R.id.titleMatRadBtn).visibility)
    }
}
