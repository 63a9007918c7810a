package com.ixvolin.taskedin.reports

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.dialog
import androidx.navigation.fragment.fragment
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.RejectionReason
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.Action
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.Actions
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.State
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestUIModel
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestsViewModel
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskRequestDialog
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.robolectric.Robolectric
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.local.AuthTokenLocalDataSource
import com.ixvolin.taskedin.di.networkModule
import com.ixvolin.taskedin.di.databaseModule
import com.ixvolin.taskedin.di.reportsModule
import com.ixvolin.taskedin.di.taskRequestModule
import com.ixvolin.taskedin.di.teamReportsModule
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.reports.daily.DailyReportsUiModel
import com.ixvolin.taskedin.presentation.screens.reports.daily.DailyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsUi
import com.ixvolin.taskedin.presentation.screens.reports.monthly.MonthlyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.weekly.WeeklyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.reports.yearly.YearlyReportsViewModel
import com.ixvolin.taskedin.presentation.screens.teamReports.Success
import com.ixvolin.taskedin.presentation.screens.teamReports.TeamMembersReportsViewModel
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import com.ixvolin.taskedin.testing.Backend
import standin.backend.BackendStandIn
import java.lang.reflect.Proxy
import arrow.core.Either
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.di.taskRequestDetailsPresentationDi
import com.ixvolin.taskedin.di.memberTasksModule
import com.ixvolin.taskedin.di.sentTaskModule
import com.ixvolin.taskedin.di.tasksModule
import com.ixvolin.taskedin.domain.entities.*
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsActions
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsState
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsViewModel
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsFragment
import java.time.LocalDateTime

/**
 * Jobs 13 and 14 against the backend stand-in, reached through the app's own network module (the
 * harness routes its fixed host). Until the Application compiles, Koin starts here with that module
 * and this area's, and the token the stand-in issued is stored where login stores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsAndRequestsTest {
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private lateinit var base: String

    @Before
    fun start() {
        base = "http://127.0.0.1:${Backend.start()}/"
    }

    @After
    fun stop() {
        stopKoin()
        Backend.stop()
    }

    @Test
    fun teamMemberReportsCountTasksByStateForEachPeriodAndTheFilterShowsSent() {
        val owner = createCompany()
        val member = joinAndApprove(owner, "Mona", "0100000002")
        val task = createTask(owner, member, "Write the plan")
        createTask(owner, member, "Check the plan")
        post("Task/UpdateProgress", mapOf("TaskRefId" to task, "Progress" to 40), member.token)
        startKoinFor(owner.token, reportsModule, teamReportsModule)

        val team = getKoin().get<TeamMembersReportsViewModel>()
        val list = (awaitState(team) { it is Success } as Success).teamReportsList
        assertEquals(listOf("Mona"), list.map { it.userName.name })
        val id = list.single().userId.id.toString()

        for (period in listOf(DailyReportsViewModel::class, WeeklyReportsViewModel::class, MonthlyReportsViewModel::class, YearlyReportsViewModel::class)) {
            val vm = getKoin().get<StateViewModel<*, *, *>>(period, null) { parametersOf(id) }
            val inbox = awaitReports(vm).inboxReportsUi!!
            assertEquals(period.simpleName, listOf(1, 1, 0, 0, 2), listOf(inbox.newTasks.tasksCount.count,
                inbox.inProgressTasks.tasksCount.count, inbox.completedTasks.tasksCount.count,
                inbox.endedTasks.tasksCount.count, inbox.totalTasks.count))
        }

        val daily = getKoin().get<DailyReportsViewModel> { parametersOf(id) }
        awaitReports(daily)
        Communication.send(daily.communicationKey, ReportsFilter.SentReports)
        awaitState(daily) { (it as DailyReportsUiModel).reportsFilter == ReportsFilter.SentReports }
    }

    @Test
    fun taskRequestsAreListedApprovedAndRejectedWithAReason() {
        val owner = createCompany()
        val sara = joinAndApprove(owner, "Sara", "0100000002")
        val omar = joinAndApprove(owner, "Omar", "0100000003")
        val paper = createTask(sara, omar, "Order paper")
        val ink = createTask(sara, omar, "Order ink")
        startKoinFor(owner.token, taskRequestModule, databaseModule)

        val vm = getKoin().get<TaskRequestsViewModel>()
        fun requests(state: Any) = (state as? State.Success)?.data?.taskRequestsMap?.values?.flatten()
            ?.filterIsInstance<TaskRequestUIModel.Valid>()?.associate { it.taskTitle.title to it.requestState }
        awaitState(vm) { requests(it) == mapOf("Order paper" to TaskRequestState.Pending, "Order ink" to TaskRequestState.Pending) }

        vm.dispatch(Actions.Accept(TaskId(paper)))
        awaitState(vm) { requests(it)?.get("Order paper") == TaskRequestState.ActionTaken(Action.ACCEPT) }
        Communication.send(vm.communicationKey, RejectTaskState(TaskId(ink), RejectionReason("No budget")))
        awaitState(vm) { requests(it)?.get("Order ink") == TaskRequestState.ActionTaken(Action.REJECT) }

        val refs = BackendStandIn.store.refs
        assertTrue(refs.getValue(paper).approved)
        assertEquals("No budget", refs.getValue(ink).takeIf { it.rejected }?.rejectReason)
    }

    @Test
    fun rejectDialogRefusesAnEmptyReasonAndSendsAGivenOne() {
        startKoin { modules(module { single { Communication } }) }
        val sent = mutableListOf<RejectTaskState>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { Communication.receive<RejectTaskState>("requests").collect { sent += it } }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment()
        val container = CoordinatorLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = 1) {
            fragment<Fragment>(1)
            dialog<RejectTaskRequestDialog>(2)
        }
        host.navController.navigate(2, bundleOf("taskId" to 7, "taskTitle" to "Order ink", "requestKey" to "requests"))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.childFragmentManager.fragments.filterIsInstance<RejectTaskRequestDialog>().single()
        val submit = dialog.requireView().findViewById<View>(R.id.submit)

        submit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(activity.getString(R.string.enter_reject_reason),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
        assertTrue(sent.isEmpty())

        dialog.requireView().findViewById<EditText>(R.id.reasonOfRejectionEt).setText(" No budget ")
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(listOf(RejectTaskState(TaskId(7), RejectionReason("No budget"))), sent)
        assertEquals(1, host.navController.currentDestination?.id)
        collecting.cancel()
    }

    @Test
    fun aTaskRequestOpensInItsDetailsAndIsApprovedOrRejectedFromThere() {
        val owner = createCompany()
        val sara = joinAndApprove(owner, "Sara", "0100000002")
        val omar = joinAndApprove(owner, "Omar", "0100000003")
        val paper = createTask(sara, omar, "Order paper")
        val ink = createTask(sara, omar, "Order ink")
        // Interim: the app's task details source needs the signed-in user and Firebase, which come with the start path; this answers from the stand-in's store.
        val details = module { single { ForwardCommunication }; single { Proxy.newProxyInstance(javaClass.classLoader,
            arrayOf(ITaskDetailsRepository::class.java)) { _, _, args -> Either.Right(details(args[0] as Long)) } as ITaskDetailsRepository } }
        startKoinFor(owner.token, taskRequestModule, databaseModule, taskRequestDetailsPresentationDi, details)

        for ((ref, title) in listOf(paper to "Order paper", ink to "Order ink")) {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            activity.setTheme(R.style.AppTheme)
            val host = NavHostFragment()
            val container = CoordinatorLayout(activity).apply { id = View.generateViewId() }
            activity.setContentView(container)
            activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
            host.navController.graph = host.navController.createGraph(startDestination = 1) {
                fragment<Fragment>(1)
                fragment<TaskRequestDetailsFragment>(2)
            }
            host.navController.navigate(2, bundleOf("taskId" to ref.toInt(), "taskTitle" to title, "notificationId" to null))
            shadowOf(Looper.getMainLooper()).idle()
            val screen = host.childFragmentManager.fragments.filterIsInstance<TaskRequestDetailsFragment>().single()
            val vm = screen.javaClass.getDeclaredMethod("getViewModel").apply { isAccessible = true }.invoke(screen) as StateViewModel<*, *, *>
            val shown = awaitState(vm) { it is com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.TaskRequestDetailsState.Success }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(title, screen.requireView().findViewById<TextView>(R.id.taskTitleMTv).text.toString())
            if (ref == paper) screen.requireView().findViewById<View>(R.id.acceptTaskIv).performClick()
            else Communication.send(vm.communicationKey, RejectTaskState(TaskId(ink), RejectionReason("No budget")))
            val deadline = System.currentTimeMillis() + 5_000
            while (host.navController.currentDestination?.id != 1) {
                check(System.currentTimeMillis() < deadline) { "stayed on ${vm.currentState()} after $shown" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        val refs = BackendStandIn.store.refs
        assertTrue(refs.getValue(paper).approved)
        assertEquals("No budget", refs.getValue(ink).takeIf { it.rejected }?.rejectReason)
    }

    @Test
    fun taskRequestDetailsThatFailToLoadLoadOnTryAgain() {
        val owner = createCompany()
        val ink = createTask(joinAndApprove(owner, "Sara", "0100000002"), joinAndApprove(owner, "Omar", "0100000003"), "Order ink")
        var calls = 0
        val details = module { single { ForwardCommunication }; single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ITaskDetailsRepository::class.java)) { _, _, args ->
            if (calls++ == 0) Either.Left(AppFailure.General()) else Either.Right(details(args[0] as Long)) } as ITaskDetailsRepository } }
        startKoinFor(owner.token, taskRequestModule, databaseModule, taskRequestDetailsPresentationDi, details)

        val vm = getKoin().get<TaskRequestDetailsViewModel> { parametersOf(TaskReferenceId(ink)) }
        awaitState(vm) { it == TaskRequestDetailsState.Error }
        vm.dispatch(TaskRequestDetailsActions.TryAgain(TaskReferenceId(ink)))
        awaitState(vm) { (it as? TaskRequestDetailsState.Success)?.taskDetails?.title?.title == "Order ink" }
    }

    @Test
    fun aTeamMembersInboxAndSentTasksOpenFromTheTeamReports() {
        val owner = createCompany()
        val member = joinAndApprove(owner, "Mona", "0100000002")
        createTask(owner, member, "Write the plan")
        createTask(member, owner, "Review the plan")
        startKoinFor(owner.token, teamReportsModule, databaseModule, tasksModule, sentTaskModule, memberTasksModule)

        val mona = (awaitState(getKoin().get<TeamMembersReportsViewModel>()) { it is Success } as Success).teamReportsList.single()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val host = NavHostFragment()
        val container = CoordinatorLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        host.navController.graph = host.navController.createGraph(startDestination = 1) {
            fragment<Fragment>(1)
            fragment<com.ixvolin.taskedin.presentation.screens.membertasks.MemberTasksFragment>(2)
        }
        host.navController.navigate(2, bundleOf("userId" to mona.userId.id, "userName" to mona.userName.name))
        fun texts(v: View): List<String> = if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        val deadline = System.currentTimeMillis() + 5_000
        while (!texts(container).containsAll(listOf("Mona", "Write the plan", "Review the plan"))) {
            check(System.currentTimeMillis() < deadline) { "shown ${texts(container)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun details(ref: Long): TaskDetails {
        val group = BackendStandIn.store.groups.getValue(BackendStandIn.store.refs.getValue(ref).groupId)
        val someone = Employee(EmployeeId(group.ownerId), EmployeeName("Sara"), null)
        return TaskDetails(TaskReferenceId(ref), TaskTitle(group.title), TaskDescription(""), TaskEndDate(group.end),
            TaskStartDate(group.start), TaskRepetition(false, null, null), EndedTasksRepetition(0, false), someone,
            TaskPriority.NORMAL, null, TaskState.Waiting(TaskType.New), emptyList(), emptyList(), emptyList(), someone,
            TaskEstimatedTime(0), TaskActualTime(0), TaskExpectedTime(group.expectedTime))
    }

    private class Account(val id: Long, val token: String)

    private fun startKoinFor(token: String, vararg area: org.koin.core.module.Module) {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(listOf(networkModule) + area.toList() + module {
                single { Communication }
                // Read only for the signed-in user's own reports; these open a member's by id.
                single { Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IUserRepository::class.java)) { _, m, _ -> error("unused: ${m.name}") } as IUserRepository }
            })
        }
        getKoin().get<AuthTokenLocalDataSource>().authToken = token
    }

    /** The four periods' models differ in type but share these field names. */
    private fun awaitReports(vm: StateViewModel<*, *, *>): ReportsUi {
        fun read(state: Any, field: String) = state.javaClass.getMethod(field).invoke(state)
        val state = awaitState(vm) { read(it, "getReportsUi") != null && read(it, "getLoadingViewVisibility") == false }
        return read(state, "getReportsUi") as ReportsUi
    }

    /** Runs the main looper until the view model's state matches. */
    private fun awaitState(vm: StateViewModel<*, *, *>, done: (Any) -> Boolean): Any {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            vm.currentState()?.let { if (done(it)) return it }
            check(System.currentTimeMillis() < deadline) { "state stayed ${vm.currentState()}" }
            Thread.sleep(10)
        }
    }

    private fun createCompany(): Account = account(post("CreateCompany", mapOf("Name" to "Acme", "CategoryIds" to listOf(1),
        "NumberOfEmployee" to 2, "CountryId" to 1, "PhoneNumber" to "0100000001", "Email" to "head@acme.test",
        "StrPassword" to "secret1", "OwnerName" to "Hana", "JobTitle" to "CEO")))

    private fun joinAndApprove(owner: Account, name: String, phone: String): Account {
        val pending = account(post("mainSignUp", mapOf("Name" to name, "JobTitle" to "Clerk", "CountryID" to 1, "PhoneNumber" to phone,
            "Email" to "$phone@acme.test", "StrPassword" to "secret1", "CompanyName" to "Acme")))
        post("EmployeeRequest/ActionOnEmployeeRequest", mapOf("ObjJsonList" to listOf(mapOf("RefernceTaskId" to pending.id,
            "RequestTaskState" to "Approved"))), owner.token)
        return account(post("mainLogin", mapOf("PhoneNumber" to phone, "Password" to "secret1", "CompanyName" to "Acme")))
    }

    /** Returns the assignee's task reference id. */
    private fun createTask(by: Account, to: Account, title: String): Long {
        post("CreateTask", mapOf("Title" to title, "StartDate" to "2020-01-01T00:00", "EndDate" to "2099-01-01T00:00",
            "Priority" to "NORMAL", "TaskRefernceList" to listOf(mapOf("UserId" to to.id))), by.token)
        return BackendStandIn.store.refs.values.last { it.assigneeId == to.id }.id
    }

    @Suppress("UNCHECKED_CAST")
    private fun account(data: Any?) = (data as Map<String, Any?>).let { Account((it["AccountID"] as Number).toLong(), it["AccessToken"] as String) }

    /** Posts to the stand-in as the app does and returns the envelope's Data, failing on an error answer. */
    @Suppress("UNCHECKED_CAST")
    private fun post(path: String, body: Map<String, Any?>, token: String? = null): Any? {
        val request = Request.Builder().url(base + path)
            .post(json.toJson(body).toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }.build()
        val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        val answer = json.fromJson(text).let { if (it is List<*>) it.first() else it } as Map<String, Any?>
        check(answer["Success"] == true) { "$path: $text" }
        return answer["Data"]
    }
}
