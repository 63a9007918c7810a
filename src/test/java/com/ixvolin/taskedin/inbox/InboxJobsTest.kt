package com.ixvolin.taskedin.inbox

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ixvolin.taskedin.data.repository.UserRepository
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.data.source.local.IUserLocalDataSource
import com.ixvolin.taskedin.data.source.local.UserLocalDataSource
import com.ixvolin.taskedin.data.workers.NotificationSeenWorker
import com.ixvolin.taskedin.di.AppDataBase
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.di.notificationModule
import com.ixvolin.taskedin.di.tasksModule
import com.ixvolin.taskedin.di.inboxSearchModule
import com.ixvolin.taskedin.di.taskDetails
import com.ixvolin.taskedin.di.taskDetailsModule
import com.ixvolin.taskedin.di.toDosModule
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsActions
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsState
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsStateMachine
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.ToDosActions
import com.ixvolin.taskedin.presentation.screens.tasksToDos.ToDosState
import com.ixvolin.taskedin.presentation.screens.tasksToDos.ToDosStateMachine
import org.koin.core.parameter.parametersOf
import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import com.ixvolin.taskedin.presentation.screens.inboxsearch.InboxSearchStateMachine
import com.ixvolin.taskedin.presentation.screens.inboxsearch.Search
import com.ixvolin.taskedin.di.generalModule
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.inbox.InboxViewModel
import com.ixvolin.taskedin.presentation.screens.inbox.InboxState
import com.ixvolin.taskedin.presentation.screens.inbox.MainScreenState
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.newInbox.NewTasksStateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment
import com.ixvolin.taskedin.domain.entities.*
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.notification.Fetch
import com.ixvolin.taskedin.presentation.screens.notification.NotificationPanelStateMachine
import com.ixvolin.taskedin.presentation.screens.notification.NotificationsPanelState
import com.ixvolin.taskedin.presentation.screens.notification.Success
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.ixvolin.taskedin.testing.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDateTime

/**
 * Jobs 8-10 against the backend stand-in, where a manager sends a task to an employee who is the
 * app's signed-in user. Koin starts with the area's real modules (the Application does not compile
 * yet).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxJobsTest : KoinComponent {
    private lateinit var url: String
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        url = "http://127.0.0.1:${Backend.start()}/"
        startKoin {
            androidContext(app)
            modules(listOf(networkModule, databaseModule, notificationModule, tasksModule, generalModule, inboxSearchModule, taskDetails, taskDetailsModule, toDosModule, module {
                // as the account area's authentication module declares them
                single { get<AppDataBase>().userDao() }
                single<IUserLocalDataSource> { UserLocalDataSource(get()) }
                single<IUserRepository> { UserRepository(get()) }
                single { Communication }
                single { com.ixvolin.taskedin.ForwardCommunication }
            }))
        }
    }

    @After
    fun stop() {
        stopKoin()
        Backend.stop()
    }

    private fun post(path: String, body: String, token: String? = null): JSONObject {
        val c = URL(url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        c.outputStream.use { it.write(body.toByteArray()) }
        val text = c.inputStream.bufferedReader().readText()
        return if (text.startsWith("[")) JSONArray(text).getJSONObject(0) else JSONObject(text)
    }

    /** A manager signs up a company, takes in an employee and sends her a task; she signs in. */
    private fun employeeWithTaskFromManager(secondTask: Boolean = false): Long {
        val manager = post("CreateCompany", """{"Name":"Acme","CategoryIds":[1],"NumberOfEmployee":1,"CountryId":1,
            "PhoneNumber":"100","Email":"adam@acme.test","StrPassword":"secret1","OwnerName":"Adam","JobTitle":"Boss"}""")
            .getJSONObject("Data").getString("AccessToken")
        val employeeId = post("mainSignUp", """{"CompanyName":"Acme","Name":"Bea","JobTitle":"Dev","CountryID":1,
            "PhoneNumber":"200","Email":"bea@acme.test","StrPassword":"secret2"}""").getJSONObject("Data").getLong("AccountID")
        post("EmployeeRequest/ActionOnEmployeeRequest", """{"ObjJsonList":[{"RefernceTaskId":$employeeId,"RequestTaskState":"Approved"}]}""", manager)
        val now = LocalDateTime.now().withNano(0)
        post("CreateTask", """{"Title":"Quarterly report","StartDate":"${now.minusHours(1)}","EndDate":"${now.plusDays(3)}",
            "Priority":"HIGH","TaskRefernceList":[{"UserId":$employeeId}],"ToDoList":[{"ToDoText":"Draft"},{"ToDoText":"Review"}]}""", manager)
        if (secondTask) post("CreateTask", """{"Title":"Team lunch","StartDate":"${now.minusMinutes(30)}","EndDate":"${now.plusDays(5)}",
            "Priority":"LOW","TaskRefernceList":[{"UserId":$employeeId}]}""", manager)
        val login = post("mainLogin", """{"CompanyName":"Acme","PhoneNumber":"200","Password":"secret2"}""").getJSONObject("Data")
        get<AuthTokenLocalDataSource>().authToken = login.getString("AccessToken")
        runBlocking {
            get<IUserRepository>().setUser(Account.Business(
                User.Business(UserId(employeeId), UserName("Bea"), null, JobTitle("Dev"),
                    Department(DepartmentId(login.getLong("DepartmentId")), DepartmentName("General")), EmployeeRole.Normal),
                ChatId(login.getString("ChatId")), AccessToken(login.getString("AccessToken")), ServerUrl("https://${Backend.HOST}/"), true, false,
                Company(CompanyId(login.getLong("CompanyID")), CompanyName("Acme"), null), ManagerCode(""), false, 0, false,
            ))
        }
        return employeeId
    }

    /** The panel's state machine, as the fragment's view model starts it (Fetch), once loaded. */
    private fun shownPanel(): Success {
        var shown: Success? = null
        drive(get<NotificationPanelStateMachine>()) { shown = step(Fetch) { it is Success } as Success }
        return shown!!
    }

    /** The inbox screen's first fetch (InboxViewModel), which stores the user's tasks locally. */
    private fun loadInbox() {
        val inbox = InboxViewModel(get(), get())
        val deadline = System.currentTimeMillis() + 10_000
        while (inbox.state.value != MainScreenState.GotResult && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    /** Steps a running state machine: dispatches an action and waits for the state it should reach. */
    private class Driver<S : Any, A>(val machine: FlowReduxStateMachine<S, A>, val states: MutableList<S>) {
        suspend fun step(action: A?, expected: (S) -> Boolean): S {
            val seen = states.size
            action?.let { machine.dispatch(it) }
            return withTimeout(10_000) { while (states.drop(seen).none(expected)) delay(20); states.drop(seen).last(expected) }
        }
    }

    private fun <S : Any, A> drive(machine: FlowReduxStateMachine<S, A>, steps: suspend Driver<S, A>.() -> Unit) = runBlocking {
        val states = mutableListOf<S>()
        val job = machine.state.onEach { states += it }.launchIn(this)
        Driver(machine, states).steps()
        job.cancel()
    }

    @Test
    fun taskFromAnotherUserShowsInTheNewInbox() {
        employeeWithTaskFromManager()
        loadInbox()
        drive(get<NewTasksStateMachine>()) {
            val shown = step(null) { it is com.ixvolin.taskedin.presentation.screens.inbox.Success }
            val task = (shown as com.ixvolin.taskedin.presentation.screens.inbox.Success).data.tasks.single() as TaskUi.Valid.NewTaskInbox
            assertEquals("Quarterly report", task.title.title)
            assertEquals("Adam", task.ownerName.value)
            assertEquals(TaskPriority.HIGH, task.priority)
        }
    }

    @Test
    fun sortingReordersTheNewInbox() {
        employeeWithTaskFromManager(secondTask = true)
        loadInbox()
        val machine = get<NewTasksStateMachine>()
        fun titles(state: InboxState) = (state as? com.ixvolin.taskedin.presentation.screens.inbox.Success)?.data?.tasks?.map { it.title.title }
        drive(machine) {
            // the first page comes latest start first
            step(null) { titles(it) == listOf("Team lunch", "Quarterly report") }
            // what the sort sheet sends under the list's key
            withTimeout(10_000) {
                while (states.none { titles(it) == listOf("Quarterly report", "Team lunch") }) {
                    Communication.send(machine.communicationKey, InboxSortingFragment.InboxSorting.PRIORITY); delay(100)
                }
            }
        }
    }

    @Test
    fun searchFindsInboxTasksByTheirTitle() {
        employeeWithTaskFromManager()
        loadInbox()
        drive(get<InboxSearchStateMachine>()) {
            val found = step(Search("Quarter")) { it is com.ixvolin.taskedin.presentation.screens.inboxsearch.Success }
            assertEquals("Quarterly report", (found as com.ixvolin.taskedin.presentation.screens.inboxsearch.Success).tasks.single().title.title)
            step(Search("invoice")) { it == com.ixvolin.taskedin.presentation.screens.inboxsearch.Empty }
        }
    }

    @Test
    fun panelListsTheAssigneesNotificationAndTheWorkerMarksItSeen() {
        val employeeId = employeeWithTaskFromManager()
        val shown = shownPanel()
        assertEquals(employeeId, shown.currentUserId.id)
        val notification = shown.notificationsMap.values.flatten().single()
        assertEquals("Adam sent you a new task: Quarterly report", notification.notificationMessage.message)
        assertEquals(NotificationState.NotSeen, notification.state)

        WorkManager.initialize(app, Configuration.Builder().build())
        val request = OneTimeWorkRequest.Builder(NotificationSeenWorker::class.java)
            .setInputData(workDataOf("notificationId" to notification.notificationId.id)).build()
        WorkManager.getInstance(app).enqueue(request)
        val deadline = System.currentTimeMillis() + 10_000
        while (WorkManager.getInstance(app).getWorkInfoById(request.id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.id).get().state)

        val again = shownPanel()
        assertEquals(NotificationState.Seen, again.notificationsMap.values.flatten().single().state)
    }

    @Test
    fun taskDetailsShowAndProgressTimelineToDosAndHistoryReachTheStandIn() {
        employeeWithTaskFromManager()
        loadInbox()
        var refId = 0L
        drive(get<NewTasksStateMachine>()) {
            val shown = step(null) { it is com.ixvolin.taskedin.presentation.screens.inbox.Success }
            refId = (shown as com.ixvolin.taskedin.presentation.screens.inbox.Success).data.tasks.single().id.id
        }
        val details = get<InboxDetailsStateMachine> { parametersOf(TaskReferenceId(refId)) }
        fun success(check: (InboxDetailsState.Success) -> Boolean): (InboxDetailsState) -> Boolean = { it is InboxDetailsState.Success && check(it) }
        drive(details) {
            // the task's details show, as the screen's view model fetches them
            val shown = step(InboxDetailsActions.Fetch(TaskReferenceId(refId))) { it is InboxDetailsState.Success } as InboxDetailsState.Success
            assertEquals("Quarterly report", shown.taskDetails.title.title)
            assertEquals("Adam", shown.taskDetails.owner.name.value)
            assertEquals(listOf("Draft", "Review"), shown.taskDetails.toDosData.toDosList.map { it.text })
            // the progress dialog sends its result under the screen's key
            Communication.send(details.communicationKey, TaskProgress(40))
            val progressed = step(null, success { it.taskDetails.taskStateUi is TaskStateUi.InProgress }) as InboxDetailsState.Success
            assertEquals(40, progressed.taskDetails.taskStateUi.progressValue.progress)
            assertEquals("Bea set the progress to 40%", progressed.taskDetails.historyLogList.first { it.logMessage.contains("progress") }.logMessage)
            // the duration picker sends the estimation
            Communication.send("ESTIMATION_DURATION_KEY", 90)
            step(null, success { it.taskDetails.estimatedTime.minutes == 90L })
            // the to-dos screen gets the list, checks the first item and saves it; a refresh shows it saved
            machine.dispatch(InboxDetailsActions.SetToDosData)
            drive(get<ToDosStateMachine>()) {
                step(null) { it is ToDosState.Initial }
                step(ToDosActions.OpenEditMood) { it is ToDosState.Initial && it.toDosData.isListEditable }
                step(ToDosActions.ToDoClicked(0)) { it is ToDosState.Initial && it.toDosData.toDosList[0].isChecked }
                step(ToDosActions.SaveToDosEditing(details.communicationKey)) { it is ToDosState.Initial && it.editToDosState.editingMood == com.ixvolin.taskedin.presentation.screens.tasksToDos.EditingMood.DiSABLED }
            }
            val refreshed = step(InboxDetailsActions.Refresh(TaskReferenceId(refId)), success { !it.isRefreshing && it.taskDetails.historyLogList.any { log -> log.logMessage.contains("to-do") } }) as InboxDetailsState.Success
            assertEquals(listOf(true, false), refreshed.taskDetails.toDosData.toDosList.map { it.isChecked })
        }
    }
}
