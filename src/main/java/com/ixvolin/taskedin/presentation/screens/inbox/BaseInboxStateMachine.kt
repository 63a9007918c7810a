/*
 * Drives an inbox screen through a flow-redux state machine that starts in LoadingFirstPage, whose
 * entry pushes a sort and a 15-item limit into a conflated channel. The channel feeds
 * flatMapLatest, so each new sort-and-limit request cancels the previous task query. combine then
 * joins the tasks with a total count, and that result moves the state to Empty or Success. While
 * in Success, page requests and sort changes send new requests into the same channel, and reports
 * go to the reports service. Errors move the state to Error, and subclasses supply the task
 * source, the count flow and the Task-to-TaskUi mapping.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.remote.firebase.Source
import com.ixvolin.taskedin.data.source.remote.firebase.TaskedInReports
import com.ixvolin.taskedin.domain.entities.Limit
import com.ixvolin.taskedin.domain.entities.Task
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment.InboxSorting
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class BaseInboxStateMachine(
    private val defaultSorting: InboxSorting,
    communication: Communication,
    private val taskedInReports: TaskedInReports,
) : StateMachine<InboxState, InboxAction, Unit>(LoadingFirstPage) {

    /**
     * CONFLATED keeps only the newest request, so quick page or sort requests collapse to the
     * latest one before the query is rebuilt.
     */
    private val loadMoreChannel = Channel<SortAndLimit>(Channel.CONFLATED)
    internal var tasksListener = loadMoreChannel.consumeAsFlow().flatMapLatest {
        tasksSortedAndLimitedListener(it)
    }

    internal val sortingFlow = communication.receive<InboxSorting>(communicationKey)

    init {
        spec {
            // This collector runs in every state, so task updates keep arriving while in Success.
            // Any upstream failure dispatches InboxDataError, which only LoadingFirstPage and
            // Success handle, and the catch ends the combined collection.
            collectWhileInAnyState(
                combine(
                    flow { emitAll(tasksCountListener()) }, // read at collection: the subclass is not constructed yet here
                    tasksListener
                ) { taskCount, input ->
                    input.copy(totalCount = taskCount)
                }.catch { e -> dispatch(InboxDataError(e.message)) }.flowOn(Dispatchers.Default),
                ::onTasksUpdatedMoveToSuccessOrMoveToError
            )

            inState<LoadingFirstPage> {
                onEnter(::loadFirstPage)
                on<InboxDataError>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { Error(action.message) }
                }
            }

            inState<Success> {
                collectWhileInState(communication.receiveList<EmployeeUi>(communicationKey)) { input, _, _ ->
                    if (input.isNotEmpty()) input[0]
                }
                on<LoadNextPage>(FlatMapPolicy.LATEST, ::loadNextPage)
                collectWhileInState(sortingFlow, ::sortTasksBy)
                on<InboxDataError>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { Error(action.message) }
                }
                on<Report>(FlatMapPolicy.MERGE, ::onReport)
            }
        }
    }

    private suspend fun loadFirstPage(getState: () -> InboxState, setState: SetState<InboxState>) {
        loadMoreChannel.send(
            SortAndLimit(defaultSorting, Limit(15L))
        )
    }

    private suspend fun loadNextPage(
        action: LoadNextPage, getState: () -> InboxState, setState: SetState<InboxState>
    ) {
        val state = getState()
        if (state is Success) {
            // The limit grows by 15 over what is already loaded and keeps the current sort; for
            // example, 30 tasks shown gives a limit of 45.
            val limit = Limit(state.data.tasks.size + 15L)
            loadMoreChannel.send(SortAndLimit(state.data.currentSort, limit))
        }
    }

    private suspend fun sortTasksBy(
        sorting: InboxSorting, getState: () -> InboxState, setState: SetState<InboxState>
    ) {
        // A sort change restarts the list from a single 15-item page instead of keeping the grown
        // limit.
        loadMoreChannel.send(SortAndLimit(sorting, Limit(15L)))
    }

    private suspend fun onTasksUpdatedMoveToSuccessOrMoveToError(
        data: InboxData, getState: () -> InboxState, setState: SetState<InboxState>
    ) {

        // A total of zero shows Empty whatever the tasks list holds. Otherwise an existing Success
        // is copied with the new data and a flag that is true when the sort differs from the
        // previous one.
        if (data.totalCount == 0L) {
            setState { Empty }
        } else setState { currentState ->
            if (currentState is Success) currentState.copy(
                data, currentState.data.currentSort != data.currentSort
            )
            else Success(data = data)
        }
    }

    internal suspend fun tasksSortedAndLimitedListener(sortAndLimit: SortAndLimit): Flow<InboxData> {
        return tasksSource(sortAndLimit.sort, sortAndLimit.limit.limit).map { tasks ->
            val tasksUi = tasks.map(::inboxTaskToTaskUi)
            // totalCount is left at its default here and filled in by the combine in the spec.
            InboxData(
                tasks = tasksUi, currentSort = sortAndLimit.sort
            )
        }
    }

    private suspend fun onReport(
        action: Report, getState: () -> InboxState, setState: SetState<InboxState>
    ) {
        // A task whose reasons are null is not reported, because the elvis return leaves the
        // method before the call.
        taskedInReports.reportTask(
            Source.Ui,
            action.task.groupId,
            action.task.id,
            action.task.reasons ?: return
        )
    }

    abstract fun tasksSource(sorting: InboxSorting, limit: Long): Flow<List<Task>>
    abstract suspend fun getInvalidTask(task: TaskUi.Invalid): Task
    abstract fun tasksCountListener(): Flow<Long>
    abstract fun inboxTaskToTaskUi(task: Task): TaskUi
}
