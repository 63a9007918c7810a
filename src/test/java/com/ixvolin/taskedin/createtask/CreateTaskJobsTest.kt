package com.ixvolin.taskedin.createtask

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavType
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.createTask.CreateTaskFragment
import java.time.Duration
import com.ixvolin.taskedin.di.createTaskToDosModule
import com.ixvolin.taskedin.di.draftTaskModule
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.presentation.screens.createTask.models.Effects
import com.ixvolin.taskedin.presentation.screens.taskDrafts.DraftTasksViewModel
import com.ixvolin.taskedin.presentation.screens.taskDrafts.entities.DraftTaskState
import org.koin.core.parameter.parametersOf
import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.remote.TasksRemoteDataSource
import com.ixvolin.taskedin.data.source.remote.service.TasksService
import com.ixvolin.taskedin.di.taskGroupSearchModule
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.di.sentTaskModule
import com.ixvolin.taskedin.di.taskAssigneeModule
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.UserInboxRequest
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.taskAssignees.AssigneesMachine
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesEffect
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.TaskGroupSearchViewModel
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Success as SearchSuccess
import com.ixvolin.taskedin.testing.Backend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.koin.android.ext.koin.androidContext
import org.koin.java.KoinJavaComponent
import java.time.LocalDateTime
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
import androidx.work.impl.WorkManagerImpl
import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import com.ixvolin.taskedin.di.authDi
import com.ixvolin.taskedin.di.taskGroupDetailsModule
import com.ixvolin.taskedin.domain.entities.*
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.taskDetails.TaskDetailsActions
import com.ixvolin.taskedin.presentation.screens.taskDetails.TaskDetailsState
import com.ixvolin.taskedin.presentation.screens.taskDetails.SentTaskDetailsFragment
import com.ixvolin.taskedin.presentation.screens.taskDetails.SentTaskDetailsFragmentArgs
import com.ixvolin.taskedin.presentation.screens.taskDetails.TaskDetailsViewModel
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.ixvolin.taskedin.presentation.screens.taskDetails.UpdatingStopRepeatState
import org.koin.core.context.loadKoinModules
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
import standin.backend.BackendStandIn
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Executors

/**
 * Jobs 11 and 12 against the backend stand-in, reached through the app's own network module (the
 * harness routes its fixed host there). The Application does not compile yet, so Koin starts with
 * this area's real modules (switch to the start from SplashActivity once it does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateTaskJobsTest {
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

    private inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    private lateinit var ownerToken: String
    private lateinit var employees: List<Pair<Long, String>>

    @Before
    fun setUp() {
        port = Backend.start()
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

        startKoin {
            androidContext(context)
            modules(networkModule, databaseModule, authDi, taskGroupDetailsModule,
                createTaskModule, sentTaskModule, taskAssigneeModule, taskGroupSearchModule, draftTaskModule, createTaskToDosModule)
        }
        get<AuthTokenLocalDataSource>().authToken = ownerToken
        // The upload and create requests wait for a validated network, as on a device that is online.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // A WorkManager left by an earlier test holds that test's context and work; start afresh.
        forgetWorkManager()
        WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        Robolectric.setupContentProvider(Files::class.java, "createtask.files")
    }

    @After
    fun tearDown() {
        stopKoin()
        Backend.stop()
        forgetWorkManager()
    }

    private fun forgetWorkManager() = listOf("sDelegatedInstance", "sDefaultInstance").forEach {
        WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null)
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

        val ownerId = BackendStandIn.store.groups.values.single().ownerId
        val sent = (get<ITaskGroupRepository>().fetchAll(ownerId) as Either.Right).b
        assertEquals(listOf(TaskTitle("Quarterly plan")), sent.map { (it as TaskGroup.Valid).title })
        val group = BackendStandIn.store.groups.values.single()
        assertEquals(listOf("draft", "review"), group.todoTexts)
        assertEquals(listOf(2, 5), group.attachments.map { it.type }.sorted())
        for ((_, token) in employees) {
            get<AuthTokenLocalDataSource>().authToken = token
            val inbox = (TasksRemoteDataSource(get<Retrofit>().create(TasksService::class.java)).fetchAll(UserInboxRequest()) as Either.Right).b
            assertEquals(listOf(TaskTitle("Quarterly plan")), inbox.map { (it as Task.Valid).title })
        }
    }
    @Test
    fun repeatingTaskGroupIsSearchedItsRepeatStoppedForwardedAndDeleted() = runBlocking<Unit> {
        val start = LocalDateTime.now().plusDays(1).withHour(9).withMinute(0).withSecond(0).withNano(0)
        data("CreateTask", ownerToken, mapOf("Title" to "Weekly sync", "StartDate" to "$start", "EndDate" to "${start.plusHours(8)}",
            "Priority" to "NORMAL", "Repeated" to true, "TaskRepeatedPeriod" to "Day", "EndTimeForRepeat" to "${start.plusDays(10)}",
            "TaskRefernceList" to employees.map { mapOf("UserId" to it.first) }))
        val ownerId = BackendStandIn.store.groups.values.single().ownerId

        // The sent screen keeps what it fetched locally; the group search reads from there.
        val repository = get<ITaskGroupRepository>()
        assertTrue(repository.saveSentTask((repository.fetchAll(ownerId) as Either.Right).b))
        val search = get<TaskGroupSearchViewModel>()
        search.search("sync")
        val found = await({ search.stateLiveData.value }) { it is SearchSuccess } as SearchSuccess
        assertEquals(listOf(TaskTitle("Weekly sync")), found.data.map { it.title })
        val groupId = found.data.single().groupId

        val machine = get<AssigneesMachine>()
        val scope = CoroutineScope(Dispatchers.Default)
        val state = scope.run(machine)
        machine.dispatch(AssigneesAction.FetchAssignees(groupId))
        val loaded = await(state) { it is TaskAssigneesState.Success } as TaskAssigneesState.Success
        assertEquals(2, loaded.data.assignees.size)
        assertTrue(loaded.data.willRepeatableAgain)

        machine.dispatch(AssigneesAction.StopRepeat(groupId))
        await(state) { (it as? TaskAssigneesState.Success)?.data?.willRepeatableAgain == false }
        assertTrue(BackendStandIn.store.groups.getValue(groupId.id).stopRepeated)

        // Forwarding the first assignee's task opens the employee picker, which sends back its pick.
        val first = loaded.data.assignees.first()
        machine.dispatch(AssigneesAction.PrepareForward(TaskId(first.id.toLong())))
        await(state) { (it as? TaskAssigneesState.Success)?.taskIdToForward != null }
        val picked = EmployeeUi(true, true, UserId(employees[1].first), UserName("Mia"), UserProfilePicUrl(""), null,
            Department(DepartmentId(1), DepartmentName("Dev")), 0, 0)
        Communication.send(machine.communicationKey, listOf(picked))
        assertEquals(employees[1].first, await({ BackendStandIn.store.refs.getValue(first.id.toLong()).assigneeId }) { it == employees[1].first })

        machine.dispatch(AssigneesAction.Delete(groupId))
        assertEquals(true, await({ BackendStandIn.store.groups.getValue(groupId.id).deleted }) { it == true })
        assertEquals(AssigneesEffect.TaskGroupDeleted, withTimeout(30_000) { machine.effect.first { it == AssigneesEffect.TaskGroupDeleted } })
        scope.cancel()
    }
    /**
     * A sent task's details, on the details screen, for one assignee of a
     * repeating group; stop repeat from there. The task details remote source is not in the build
     * yet (inbox area), so the repository answers from the stand-in's store here.
     */
    @Test
    fun sentTaskDetailsOpenWithTheAssigneeAndStopRepeat() = runBlocking<Unit> {
        val start = LocalDateTime.now().plusDays(1).withHour(9).withMinute(0).withSecond(0).withNano(0)
        data("CreateTask", ownerToken, mapOf("Title" to "Weekly sync", "StartDate" to "$start", "EndDate" to "${start.plusHours(8)}",
            "Priority" to "NORMAL", "Repeated" to true, "TaskRepeatedPeriod" to "Day", "EndTimeForRepeat" to "${start.plusDays(10)}",
            "TaskRefernceList" to listOf(mapOf("UserId" to employees[0].first))))
        val group = BackendStandIn.store.groups.values.single()
        val ref = BackendStandIn.store.refs.values.single()
        val owner = BackendStandIn.store.users.getValue(group.ownerId)
        get<IUserRepository>().setUser(Account.Business(
            User.Business(UserId(owner.id), UserName(owner.name), null, JobTitle(owner.jobTitle),
                Department(DepartmentId(1), DepartmentName("General")), EmployeeRole.Normal),
            ChatId(""), AccessToken(ownerToken), ServerUrl("https://${Backend.HOST}/"), true, false,
            Company(CompanyId(group.companyId), CompanyName("Acme"), null), ManagerCode(""), false, 0, false))
        val stopCalls = mutableListOf<List<Any>>()
        loadKoinModules(module {
            single<ITaskDetailsRepository> {
                object : ITaskDetailsRepository {
                    override suspend fun fetchTaskDetails(taskReferenceId: Long): Either<AppFailure, TaskDetails> {
                        val r = BackendStandIn.store.refs.getValue(taskReferenceId)
                        val g = BackendStandIn.store.groups.getValue(r.groupId)
                        val assignee = BackendStandIn.store.users.getValue(r.assigneeId)
                        return Either.Right(TaskDetails(TaskReferenceId(r.id), TaskTitle(g.title), TaskDescription(""), TaskEndDate(g.end),
                            TaskStartDate(g.start), TaskRepetition(true, g.repeatEnd, TaskRepetitionType.DAILY),
                            EndedTasksRepetition(0, !g.stopRepeated), Employee(EmployeeId(g.ownerId), EmployeeName(owner.name), null),
                            TaskPriority.NORMAL, null, TaskState.Approved(TaskType.New), emptyList(), emptyList(), emptyList(),
                            Employee(EmployeeId(assignee.id), EmployeeName(assignee.name), null),
                            TaskEstimatedTime(0), TaskActualTime(0), TaskExpectedTime(0)))
                    }
                    override suspend fun stopTaskEndRepeat(taskGroupId: Long, taskReferenceId: Long, userId: Long, taskTitle: String): Either<AppFailure, Any> {
                        stopCalls += listOf(taskGroupId, taskReferenceId, userId, taskTitle)
                        BackendStandIn.store.groups.getValue(taskGroupId).stopRepeated = true
                        return Either.Right(Unit)
                    }
                    override suspend fun setEstimation(taskReferenceId: Long, estimatedTime: Long) = error("not used")
                    override suspend fun setActual(taskReferenceId: Long, actualTime: Long) = error("not used")
                    override suspend fun updateTaskProgress(progress: TaskProgress, taskReferenceId: Long, userId: Long) = error("not used")
                    override suspend fun updateRate(taskOwnerId: String, taskId: String, rate: Float) = error("not used")
                }
            }
        })

        // The details screen, opened as the sent list opens it for this assignee's task.
        val activity = Robolectric.buildActivity(DetailsHost::class.java).setup().get()
        val fragment = SentTaskDetailsFragment().apply {
            arguments = SentTaskDetailsFragmentArgs("${ref.id}", group.title, null, true, "${group.id}", true).toBundle()
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val viewModel = ViewModelProvider(fragment).get(TaskDetailsViewModel::class.java)
        val state = { viewModel.currentState() }
        await(state) { it is TaskDetailsState.Success }
        shadowOf(Looper.getMainLooper()).idle()
        val view = fragment.requireView()
        assertEquals("Jon", view.findViewById<TextView>(R.id.toolBarTitleMtv).text.toString())
        assertEquals("Weekly sync", view.findViewById<TextView>(R.id.taskTitleMTv).text.toString())
        assertEquals(UpdatingStopRepeatState.Default(true), (state() as TaskDetailsState.Success).stopRepeatState)

        viewModel.dispatch(TaskDetailsActions.StopRepeat)
        val stopped = await(state) { (it as? TaskDetailsState.Success)?.taskDetails?.endedTasksRepetition?.showStopRepartition == false } as TaskDetailsState.Success
        assertEquals(UpdatingStopRepeatState.Default(false), stopped.stopRepeatState)
        assertEquals(listOf(listOf<Any>(group.id, ref.id, owner.id, "Weekly sync")), stopCalls)
    }

    class DetailsHost : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }
    @Test
    fun draftIsSavedAndReopened() = runBlocking<Unit> {
        val scope = CoroutineScope(Dispatchers.Default)
        fun machine(draftId: Int) = KoinJavaComponent.get(CreateTaskStateMachine::class.java, null) { parametersOf(draftId) }
        val department = Department(DepartmentId(1), DepartmentName("Dev"))
        val assignees = employees.map { (id, _) ->
            EmployeeUi(true, true, UserId(id), UserName("e$id"), UserProfilePicUrl(""), null, department, 0, 0)
        }
        val new = machine(0)
        val newState = scope.run(new)
        await(newState) { it is State.Success }
        new.dispatch(CreateTaskActions.AddAssignees(assignees))
        await(newState) { (it as? State.Success)?.assigneesList?.size == 2 }
        new.dispatch(CreateTaskActions.ChangeTaskPriority(TaskPriority.HIGH))
        await(newState) { (it as? State.Success)?.priority == TaskPriority.HIGH }
        new.dispatch(CreateTaskActions.SaveDraft(0, "Budget", "Numbers by Friday"))
        assertEquals(Effects.NavigateUp, withTimeout(30_000) { new.effect.first() })

        val drafts = get<DraftTasksViewModel>().stateLiveData
        val listed = await({ drafts.value }) { it is DraftTaskState.Success } as DraftTaskState.Success
        assertEquals(listOf("Budget" to "Numbers by Friday"), listed.tasks.map { it.title to it.description })

        val reopened = scope.run(machine(listed.tasks.single().id.toInt()))
        val form = await(reopened) { it is State.Success } as State.Success
        assertEquals("Budget", form.title)
        assertEquals("Numbers by Friday", form.desc)
        assertEquals(TaskPriority.HIGH, form.priority)
        assertEquals(employees.map { it.first }, form.assigneesList.map { it.id.value })
        scope.cancel()
    }
    /** Hosts the create-task graph (the main graph's nested one, which the home screen opens). */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            val navigators = host.navController.navigatorProvider
            host.navController.graph = NavGraph(navigators.getNavigator(NavGraphNavigator::class.java)).apply {
                id = R.id.createTaskNestedGraph
                addDestination(FragmentNavigator.Destination(navigators.getNavigator(FragmentNavigator::class.java)).apply {
                    id = R.id.createTaskFragment
                    className = CreateTaskFragment::class.java.name
                    addArgument("draftTaskId", NavArgument.Builder().setType(NavType.IntType).setDefaultValue(0).build())
                })
                startDestination = R.id.createTaskFragment
            }
        }
    }

    @Test
    fun emptyTitleIsRefusedOnScreen() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as CreateTaskFragment
        val view = fragment.requireView()
        val enqueued = WorkManager.getInstance(context).getWorkInfosByTag("CreateTask").get().size
        view.findViewById<EditText>(R.id.taskTitleMatEt).setText("   ")
        view.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(activity.getString(R.string.task_title_text), view.findViewById<EditText>(R.id.taskTitleMatEt).error?.toString())
        assertEquals(enqueued, WorkManager.getInstance(context).getWorkInfosByTag("CreateTask").get().size)
    }
}
