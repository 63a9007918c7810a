package com.ixvolin.taskedin.createtask

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import androidx.startup.InitializationProvider
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskFragment
import com.ixvolin.taskedin.presentation.screens.createtasktodos.ToDoesFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesFragment
import com.ixvolin.taskedin.testing.AppStart
import com.ixvolin.taskedin.testing.Backend
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.backend.BackendStandIn

/** Jobs 11 and 12 from the program's start: the company owner at home, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CreateTaskJobsTest {
    @After
    fun stop() {
        Backend.stop()
        stopKoin()
    }

    private fun api(path: String, token: String?, body: Map<String, Any?> = emptyMap()) {
        val request = Request.Builder().url("https://${Backend.HOST}/api/$path")
            .post(JSONObject(body).toString().toRequestBody("application/json".toMediaType()))
        token?.let { request.header("Authorization", "Bearer $it") }
        OkHttpClient().newCall(request.build()).execute().close()
    }

    /** An employee who signs up to the owner's company and whom the owner approves, through the stand-in's API. */
    private fun joinedEmployee(name: String, phone: String): Long {
        api("mainSignUp", null, mapOf("Name" to name, "JobTitle" to "Dev", "CountryID" to 67, "PhoneNumber" to phone,
            "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to AppStart.COMPANY))
        val store = BackendStandIn.store
        val owner = store.tokens.entries.first { store.users.getValue(it.value).phone.endsWith(AppStart.OWNER_PHONE) }.key
        val id = store.users.values.single { it.phone.endsWith(phone) }.id
        api("EmployeeRequest/ActionOnEmployeeRequest", owner, mapOf("AsyncEntityType" to "RequestTask",
            "ObjJsonList" to listOf(mapOf("RefernceTaskId" to id, "RequestTaskState" to "Approved"))))
        return id
    }

    /** A file served with its name, size and type, as the gallery hands it over. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE))
                .apply { addRow(arrayOf(file(uri).name, file(uri).length(), getType(uri))) }
        override fun getType(uri: Uri) = "image/png"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    private fun screen(home: Activity): Fragment =
        ((home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun dialog(home: Activity): DialogFragment =
        (home as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.mainFragContainer)!!
            .childFragmentManager.fragments.filterIsInstance<DialogFragment>().last()

    private fun click(home: Activity, view: View) {
        view.performClick()
        AppStart.idle(home, Duration.ofMillis(400)) // the screens' click debounce
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun waitFor(home: Activity, done: () -> Boolean) {
        repeat(300) { if (!done()) AppStart.idle(home, Duration.ofMillis(100)) }
        assertTrue(done())
    }

    @Test
    fun aTaskMadeOnTheCreateScreenIsSentThroughTheWorkersAndListedAsSent() {
        // The manifest's start-up provider, which a device creates at the process start (it starts WorkManager).
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ixvolin.taskedin.androidx-startup")
        val home = AppStart.home()
        val jon = joinedEmployee("Jon", "2000000002")
        // A device that is online: the workers wait for a validated network.
        val connectivity = home.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        Robolectric.setupContentProvider(Files::class.java, "createtask.files")
        File(home.cacheDir, "plan.png").writeBytes(ByteArray(2048) { it.toByte() })

        click(home, home.findViewById(R.id.fab))
        val create = screen(home) as CreateTaskFragment
        val form = create.requireView()
        form.findViewById<EditText>(R.id.taskTitleMatEt).setText("Quarterly plan")

        // Start and end: the date pickers, then the time pickers they open, each confirmed as offered.
        fun picker(tag: String): android.app.Dialog {
            waitFor(home) { create.parentFragmentManager.findFragmentByTag(tag) != null }
            return (create.parentFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
        }
        val unset = home.getString(R.string.empty_date_time)
        click(home, form.findViewById(R.id.startDateMatTv))
        click(home, picker("start_date_picker_tag").findViewById(R.id.confirm_button))
        click(home, picker("start_time_picker_tag").findViewById(R.id.material_timepicker_ok_button))
        waitFor(home) { form.findViewById<TextView>(R.id.startDateMatTv).text != unset }
        // The end on the next day, typed in the date picker's text field in the form it shows.
        click(home, form.findViewById(R.id.endDateMatTv))
        click(home, picker("end_date_picker_tag").findViewById(R.id.mtrl_picker_header_toggle))
        val endField = picker("end_date_picker_tag").findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date)
        val pattern = "${endField.placeholderText}".replace('m', 'M')
        endField.editText!!.setText(LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern(pattern)))
        click(home, picker("end_date_picker_tag").findViewById(R.id.confirm_button))
        click(home, picker("end_time_picker_tag").findViewById(R.id.material_timepicker_ok_button))
        waitFor(home) { form.findViewById<TextView>(R.id.endDateMatTv).text != unset }
        click(home, form.findViewById(R.id.expectedTimeMatTv))
        val duration = dialog(home).requireView()
        duration.findViewById<NumberPicker>(R.id.thirdUnitPicker).value = 5
        click(home, duration.findViewById(R.id.save))

        // The assignee, picked on the select employees screen.
        click(home, form.findViewById(R.id.assigneesView))
        val select = screen(home) as SelectEmployeesFragment
        val employees = select.requireView().findViewById<ViewGroup>(R.id.employeesRv)
        waitFor(home) { employees.texts().contains("Jon") }
        click(home, (0 until employees.childCount).map { employees.getChildAt(it) }
            .first { it.texts().contains("Jon") }.findViewById(R.id.checkbox))
        click(home, select.requireView().findViewById(R.id.saveBtn))

        // A to-do.
        click(home, form.findViewById(R.id.toDoListSLC))
        val toDos = (screen(home) as ToDoesFragment).requireView()
        toDos.findViewById<EditText>(R.id.toDoTextEt).setText("Draft the numbers")
        click(home, toDos.findViewById(R.id.addToDoIv))
        click(home, toDos.findViewById(R.id.saveChangesIv))

        // An attachment from the gallery.
        click(home, form.findViewById(R.id.attachmentsArrowImgV))
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://createtask.files/plan.png")))
        AppStart.idle(home, Duration.ofMillis(400))

        assertTrue(screen(home) is CreateTaskFragment)
        click(home, form.findViewById(R.id.saveBtn))
        waitFor(home) { BackendStandIn.store.groups.isNotEmpty() }
        val group = BackendStandIn.store.groups.values.single()
        assertEquals("Quarterly plan", group.title)
        assertEquals(listOf("Draft the numbers"), group.todoTexts)
        assertEquals(listOf("plan.png"), group.attachments.map { it.name })
        assertEquals(listOf(jon), BackendStandIn.store.refs.values.map { it.assigneeId })

        // The sent tab lists it.
        home.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.sentTasksFragment
        waitFor(home) { home.window.decorView.texts().contains("Quarterly plan") }
    }
}
