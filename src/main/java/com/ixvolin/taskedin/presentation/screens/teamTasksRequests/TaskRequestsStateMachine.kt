/*
 * Runs the team task requests screen as a state machine that starts in Loading. Entering Loading
 * fetches all requests and stores them in the repository, moving to Empty or Error if still in
 * Loading. Entering any state queues a first page window into a conflated channel. dataFlow joins
 * the repository count listener with a listener for the latest window, and onNewData turns each
 * result into Empty or Success. Accept, reject and forward call the repository, record each
 * request's progress there and report outcomes as snackbar effects. Forwarding takes two steps:
 * WaitForSelectedEmployee stores a task id in Success, then an employee list from communication
 * dispatches Forward.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.LimitAndOffset
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.domain.repository.ITaskRequestRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.transformLatest

/**
 * Offset of the first page; loadFirstPage sends the same value as a literal 0 rather than reading
 * this constant.
 */
const val REQUESTS_DEFAULT_OFFSET = 0L
/**
 * Size of the first page; loadFirstPage likewise passes a literal 15.
 */
const val REQUESTS_DEFAULT_Limit = 15L

class TaskRequestsStateMachine(
    private val repo: ITaskRequestRepository,
    private val communication: Communication,
    val langLocalDataSource: LanguageLocalDataSource,
    ) : StateMachine<State, Actions, Effects>(
    State.Loading
) {


    /**
     * Carries page windows to dataFlow; CONFLATED keeps only the newest unread window, so send
     * never suspends and a newer window replaces an unread one.
     */
    private val loadMoreChannel = Channel<LimitAndOffset>(Channel.CONFLATED)
    /**
     * Rejections arrive through communication under communicationKey, the same key
     * selectedUserFlow reads, and rejectTask handles each one while it is collected below.
     */
    val rejectTaskFlow =
        communication.receive<RejectTaskState>(communicationKey)

    init {
        spec {
            // Loading also matches the inState<State> block below, so at start both fetch and the
            // first page request run.
            inState<State.Loading> {
                onEnter { getState, setState -> fetch(getState, setState) }
            }
            // Matches every State subtype, so these collectors and actions are live in Loading,
            // Empty, Error and Success alike; each handler checks for Success itself.
            inState<State> {
                // Queues the first window; dataFlow produces nothing until this window and a count
                // have both been emitted.
                onEnter { getState, setState -> loadFirstPage(getState, setState) }
                collectWhileInState(dataFlow()) { data, getState, setState ->
                    onNewData(data, getState, setState)
                }
                collectWhileInState(rejectTaskFlow) { rejection, getState, setState ->
                    rejectTask(rejection, getState, setState)
                }
                collectWhileInState(selectedUserFlow()) { employees, getState, setState ->
                    onUserSelected(employees, getState, setState)
                }
                on<Actions.LoadNextPage> { action, getState, setState ->
                    loadNextPage(action, getState, setState)
                }
                on<Actions.Accept> { action, getState, setState ->
                    approveTaskAction(action, getState, setState)
                }
                on<Actions.Forward> { action, getState, setState ->
                    forwardTaskAction(action, getState, setState)
                }
                on<Actions.WaitForSelectedEmployee> { action, getState, setState ->
                    waitForSelectedUserToForward(action, getState, setState)
                }
            }
        }
    }

    /**
     * combine waits until the count listener and the page flow have each emitted once, then emits
     * again on every new value from either. transformLatest cancels the work for a window as soon
     * as a newer window arrives. consumeAsFlow lets the channel be collected only once, so the
     * returned flow must have a single collector.
     */
    private fun dataFlow(): Flow<TaskRequestsData> {
        return requestsCountListener().combine(
            loadMoreChannel.consumeAsFlow()
                .transformLatest(DataFlowLatestFunction(this)),
            DataFlowCopyFunction()
        )
    }

    /**
     * Employee lists sent through communication under communicationKey; each one is passed to
     * onUserSelected.
     */
    internal fun selectedUserFlow(): Flow<List<EmployeeUi>> {
        return communication.receiveList<EmployeeUi>(communicationKey)
    }

    /**
     * A total count of 0 always gives Empty, even from Success. Otherwise a non-Success state
     * becomes a fresh Success, and an existing Success is copied so its taskIdToForward survives.
     * Example: Success with taskIdToForward 7 receiving data with totalCount 3 stays Success with
     * the new data and still holds 7.
     */
    internal suspend fun onNewData(
        data: TaskRequestsData,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        when {
            data.totalCount == 0L -> {
                setState { State.Empty }
            }
            state !is State.Success -> setState { State.Success(data) }
            else -> setState { state.copy(data = data) }
        }
    }

    internal suspend fun loadNextPage(
        action: Actions.LoadNextPage,
        getState: () -> State,
        setState: SetState<State>
    ) {
    }


    internal suspend fun loadFirstPage(
        getState: () -> State,
        setState: SetState<State>
    ) {
        loadMoreChannel.send(
            LimitAndOffset(
                limit = 15,
                offset = 0
            )
        )
    }

    internal suspend fun fetch(
        getState: () -> State,
        setState: SetState<State>
    ) {
        // Left reports a connection snackbar and Right replaces the stored requests.
        repo.fetchAll().fold({
            dispatchEffect(
                Effects.ShowSnackBar(
                    R.string.check_connection
                )
            )
            // Only Loading becomes Error(null); a state that onNewData already changed during the
            // fetch is kept.
            setState { state -> if (state is State.Loading) State.Error(null) else state }
        }, {
            // Clears the stored requests before inserting the fetched list, so the store ends up
            // holding that list.
            repo.deleteAll()
            repo.insertAll(it)
            // Empty is set only from Loading; onNewData moves on to Success once the data flow
            // reports a non-zero count.
            setState { state -> if (state is State.Loading) State.Empty else state }
        })
    }

    private fun requestsCountListener(): Flow<Long> = repo.getCountListener()

    /**
     * Opens a repository listener for one window, for example limit 15 and offset 0 for the first
     * page.
     */
    internal fun tasksRequestsSource(limitAndOffset: LimitAndOffset): Flow<List<TaskRequest>> {
        return repo.getListener(limit = limitAndOffset.limit, offset = limitAndOffset.offset)
    }

    /**
     * Acts only in Success. Marks the request PerformingAction(ACCEPT) in the repository before
     * the call, then ActionTaken(ACCEPT) on success or Pending on failure. Progress is kept in the
     * repository, not in State. A failure shows the server text, a local string resource, or
     * error_text when the error carries no message.
     */
    internal suspend fun approveTaskAction(
        action: Actions.Accept,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val currenctState = getState()
        if (currenctState is State.Success) {
            val data = currenctState.data
            updateRequestLoadingState(
                taskId = action.taskId,
                requestState = TaskRequestState.PerformingAction(Action.ACCEPT)
            )
            val res = repo.approveTask(action.taskId.id)

            if (res is Either.Right) {
                dispatchEffect(
                    Effects.ShowSnackBar(
                        R.string.task_approved_successfuly
                    )
                )
                updateRequestLoadingState(
                    taskId = action.taskId,
                    requestState = TaskRequestState.ActionTaken(Action.ACCEPT)
                )
            } else if (res is Either.Left) {
                updateRequestLoadingState(taskId = action.taskId, requestState = TaskRequestState.Pending)
                when (val message = res.a.message) {
                    is ErrorMessage.ServerMessage -> {
                        dispatchEffect(Effects.ShowSnackBarMessage(message.message))
                    }
                    is ErrorMessage.LocalMessage -> {
                        dispatchEffect(Effects.ShowSnackBar(message.messageRes))
                    }
                    null -> {
                        dispatchEffect(Effects.ShowSnackBar(R.string.error_text))
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as approveTaskAction with REJECT, passing the reason text to
     * revokeTask; a rejection that arrives outside Success is dropped.
     */
    internal suspend fun rejectTask(
        rejectionReason: RejectTaskState,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val currenctState = getState()
        if (currenctState is State.Success) {
            val data = currenctState.data
            updateRequestLoadingState(
                taskId = rejectionReason.taskId,
                requestState = TaskRequestState.PerformingAction(Action.REJECT)
            )
            val res = repo.revokeTask(
                taskId = rejectionReason.taskId.id,
                rejectionReason = rejectionReason.reason.reason
            )
            if (res is Either.Right) {
                dispatchEffect(
                    Effects.ShowSnackBar(
                        R.string.task_rejected_successfuly
                    )
                )
                updateRequestLoadingState(
                    taskId = rejectionReason.taskId,
                    requestState = TaskRequestState.ActionTaken(Action.REJECT)
                )
            } else if (res is Either.Left) {
                updateRequestLoadingState(taskId = rejectionReason.taskId, requestState = TaskRequestState.Pending)
                when (val message = res.a.message) {
                    is ErrorMessage.ServerMessage -> {
                        dispatchEffect(Effects.ShowSnackBarMessage(message.message))
                    }
                    is ErrorMessage.LocalMessage -> {
                        dispatchEffect(Effects.ShowSnackBar(message.messageRes))
                    }
                    null -> {
                        dispatchEffect(Effects.ShowSnackBar(R.string.error_text))
                    }
                }
            }
        }
    }

    /**
     * Follows the same steps as approveTaskAction with FORWARD, sending the task to the user id
     * string in the action, including the Forward actions that onUserSelected dispatches.
     */
    internal suspend fun forwardTaskAction(
        action: Actions.Forward,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val currenctState = getState()
        if (currenctState is State.Success) {
            val data = currenctState.data

            updateRequestLoadingState(
                taskId = action.taskId,
                requestState = TaskRequestState.PerformingAction(Action.FORWARD)
            )
            val res = repo.forwardTask(
                taskId = action.taskId.id,
                forwardTo = action.forwardTo
            )
            if (res is Either.Right) {
                dispatchEffect(
                    Effects.ShowSnackBar(
                        R.string.task_forward_successfuly
                    )
                )
                updateRequestLoadingState(
                    taskId = action.taskId,
                    requestState = TaskRequestState.ActionTaken(Action.FORWARD)
                )
            } else if (res is Either.Left) {
                updateRequestLoadingState(taskId = action.taskId, requestState = TaskRequestState.Pending)
                when (val message = res.a.message) {
                    is ErrorMessage.ServerMessage -> {
                        dispatchEffect(Effects.ShowSnackBarMessage(message.message))
                    }
                    is ErrorMessage.LocalMessage -> {
                        dispatchEffect(Effects.ShowSnackBar(message.messageRes))
                    }
                    null -> {
                        dispatchEffect(Effects.ShowSnackBar(R.string.error_text))
                    }
                }
            }
        }
    }

    /**
     * First forwarding step: records which task is waiting for an employee choice; it is ignored
     * outside Success.
     */
    internal suspend fun waitForSelectedUserToForward(
        action: Actions.WaitForSelectedEmployee,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState { state.copy(taskIdToForward = action.taskId) }
        }
    }

    /**
     * Second step: it needs Success with a stored taskIdToForward, otherwise the list is ignored.
     * Only the first employee is used, so the list must hold at least one. Example: a stored task
     * 12 and a first employee whose userId.id is 5 dispatch Forward for task 12 to "5".
     */
    internal suspend fun onUserSelected(
        value: List<EmployeeUi>,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState() as? State.Success ?: return
        state.taskIdToForward?.let {
            // Goes back through the machine, so forwardTaskAction runs and makes its own Success
            // check.
            dispatch(
                Actions.Forward(
                    taskId = it,
                    forwardTo = value[0].userId.id.toString(),
                )
            )
        }
    }

    /**
     * Unwraps the TaskId and stores the request's progress state in the repository.
     */
    private suspend fun updateRequestLoadingState(
        taskId: TaskId, requestState: TaskRequestState
    ) {
        repo.updateRequestState(taskId.id, requestState)
    }


}
