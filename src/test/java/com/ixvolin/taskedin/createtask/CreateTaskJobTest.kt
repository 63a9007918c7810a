package com.ixvolin.taskedin.createtask

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.LocalDateTimeMoshiAdapter
import com.ixvolin.taskedin.ServerErrorCodeMoshiAdapter
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.source.remote.service.UploadService
import com.ixvolin.taskedin.di.createTaskModule
import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.DraftTask
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.entities.TodoText
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskStateMachine
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.backend.BackendStandIn
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Executors

/**
 * Job 11 against the backend stand-in: the create-task machine enqueues the upload and create
 * workers, which run on a real WorkManager. The Application does not compile yet, so Koin starts
 * with createTaskModule and a Retrofit pointed at the stand-in (switch to the start from
 * SplashActivity once it does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateTaskJobTest {
    private val http = OkHttpClient()
    private var port = 0
    private val context get() = ApplicationProvider.getApplicationContext<Application>()

    private fun call(path: String, token: String?, body: Map<String, Any?>? = null): String {
        val builder = Request.Builder().url("http://127.0.0.1:$port/$path")
        token?.let { builder.header("Authorization", "Bearer $it") }
        if (body != null) builder.post(JSONObject(body).toString().toRequestBody("application/json".toMediaType()))
        return http.newCall(builder.build()).execute().body!!.string()
    }

    private fun data(path: String, token: String?, body: Map<String, Any?>? = emptyMap<String, Any?>()) =
        JSONObject(call(path, token, body)).get("Data")

    /** Files served with a name, size and MIME type, as the gallery and the recorder hand them over. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE))
                .apply { addRow(arrayOf(file(uri).name, file(uri).length(), getType(uri))) }
        override fun getType(uri: Uri) = if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "audio/mpeg"
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    private lateinit var ownerToken: String
    private lateinit var employees: List<Pair<Long, String>>

    @Before
    fun setUp() {
        port = BackendStandIn.start(0)
        val owner = data("CreateCompany", null, mapOf(
            "Name" to "Acme", "CategoryIds" to listOf(1), "NumberOfEmployee" to 2, "CountryId" to 1,
            "PhoneNumber" to "100", "Email" to "owner@acme.test", "StrPassword" to "secret1", "OwnerName" to "Olga", "JobTitle" to "CEO"
        )) as JSONObject
        ownerToken = owner.getString("AccessToken")
        for ((name, phone) in listOf("Jon" to "200", "Mia" to "300")) {
            call("mainSignUp", null, mapOf("Name" to name, "JobTitle" to "Dev", "CountryID" to 1, "PhoneNumber" to phone,
                "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to "Acme"))
        }
        val pending = JSONObject(call("EmployeeRequest/GetAllCompanyEmployeeRequest", ownerToken)).getJSONArray("EmployeesList")
        for (i in 0 until pending.length()) {
            call("EmployeeRequest/ActionOnEmployeeRequest", ownerToken, mapOf("AsyncEntityType" to "RequestTask",
                "ObjJsonList" to listOf(mapOf("RefernceTaskId" to pending.getJSONObject(i).getLong("AccountId"), "RequestTaskState" to "Approved"))))
        }
        employees = listOf("200", "300").map { phone ->
            val login = data("mainLogin", null, mapOf("CompanyName" to "Acme", "PhoneNumber" to phone, "Password" to "secret1")) as JSONObject
            login.getLong("AccountID") to login.getString("AccessToken")
        }

        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $ownerToken").build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/").client(client)
            .addConverterFactory(MoshiConverterFactory.create(
                Moshi.Builder().add(LocalDateTimeMoshiAdapter()).add(ServerErrorCodeMoshiAdapter()).build())).build()
        startKoin { modules(module { single { retrofit }; single { retrofit.create(UploadService::class.java) } }, createTaskModule) }
        // The upload and create requests wait for a validated network, as on a device that is online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        Robolectric.setupContentProvider(Files::class.java, "createtask.files")
    }

    @After
    fun tearDown() {
        stopKoin()
        BackendStandIn.stop()
    }

    private fun fileUri(name: String, bytes: Int): Uri {
        File(context.cacheDir, name).writeBytes(ByteArray(bytes) { it.toByte() })
        return Uri.parse("content://createtask.files/$name")
    }

    /** Runs the machine (its state flow is cold) and waits until [done] holds for its state. */
    private fun <S : Any> CoroutineScope.run(machine: FlowReduxStateMachine<S, *>): () -> S? {
        var latest: S? = null
        launch(Dispatchers.Default) { machine.state.collect { latest = it } }
        return { latest }
    }

    private fun <S> await(state: () -> S?, done: (S?) -> Boolean): S? {
        repeat(500) { if (done(state())) return state(); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return state()
    }

    private val noDrafts = object : IDraftLocalDataSource {
        override fun getAll() = error("not used")
        override suspend fun update(draftTask: DraftTask) = error("not used")
        override suspend fun get(id: Long) = error("not used")
        override suspend fun add(task: DraftTask) = error("not used")
        override suspend fun delete(id: Long) = error("not used")
        override suspend fun deleteAll() = error("not used")
    }

    @Test
    fun taskWithTwoAssigneesAttachmentVoiceRecordAndToDosIsCreatedThroughTheWorkers() = runBlocking<Unit> {
        val machine = CreateTaskStateMachine(context, noDrafts, Communication, 0,
            LanguageLocalDataSource(context.getSharedPreferences("t", 0)))
        val tomorrow = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val department = Department(DepartmentId(1), DepartmentName("Dev"))
        val assignees = employees.map { (id, _) ->
            EmployeeUi(true, true, UserId(id), UserName("e$id"), UserProfilePicUrl(""), null, department, 0, 0)
        }
        val scope = CoroutineScope(Dispatchers.Default)
        val state = scope.run(machine)
        await(state) { it is State.Success }
        with(machine) {
            // One step at a time, as the screen's pickers hand them over.
            val form = listOf<Pair<CreateTaskActions, (State.Success) -> Boolean>>(
                CreateTaskActions.SetStartDate(tomorrow) to { it.startDate != null },
                CreateTaskActions.SetStartTime(9, 0) to { it.startDateTime != null },
                CreateTaskActions.SetEndDate(tomorrow) to { it.endDate != null },
                CreateTaskActions.SetEndTime(17, 0) to { it.endDateTime != null },
                CreateTaskActions.AddAssignees(assignees) to { it.assigneesList.isNotEmpty() },
                CreateTaskActions.AddToDoList(listOf(TodoUiModel(0, TodoText("draft")), TodoUiModel(1, TodoText("review")))) to { it.toDoList.isNotEmpty() },
                CreateTaskActions.AddAttachments(listOf(fileUri("plan.png", 2048))) to { it.attachmentsList.isNotEmpty() },
                CreateTaskActions.SaveRecordEvent(fileUri("voice.mp3", 512), android.media.MediaPlayer()) to { it.recordFile != null },
            ).fold(null as State.Success?) { _, (action, done) ->
                dispatch(action)
                await(state) { (it as? State.Success)?.let(done) == true } as State.Success
            }!!
            assertEquals(2, form.assigneesList.size)
            assertEquals(1, form.attachmentsList.size)
            dispatch(CreateTaskActions.SaveTaskClicked(TaskTitle("Quarterly plan"), TaskDefinitionOfDone(""), TaskDescription("Numbers by Friday"), null))
        }

        val work = WorkManager.getInstance(context)
        await({ work.getWorkInfosByTag("CreateTask").get().singleOrNull()?.state }) { it?.isFinished == true }
        scope.cancel()
        val created = work.getWorkInfosByTag("CreateTask").get().single()
        assertEquals(WorkInfo.State.SUCCEEDED, created.state)
        assertEquals(2, work.getWorkInfosByTag("UploadAttachment").get().count { it.state == WorkInfo.State.SUCCEEDED })

        val sent = data("Task/GetSentTasksList", ownerToken) as JSONArray
        assertEquals("Quarterly plan", sent.getJSONObject(0).getString("Title"))
        val group = BackendStandIn.store.groups.values.single()
        assertEquals(listOf("draft", "review"), group.todoTexts)
        assertEquals(listOf(2, 5), group.attachments.map { it.type }.sorted())
        for ((_, token) in employees) {
            val inbox = data("Company/GetUserInboxById", token) as JSONArray
            assertTrue(inbox.toString(), inbox.length() == 1 && inbox.getJSONObject(0).toString().contains("Quarterly plan"))
        }
    }
}
