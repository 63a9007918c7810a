/*
 * Runs the task request details screen as a state machine that starts in Loading and reaches
 * loaded or failed state through fetchDetails. fetchDetails builds the details for the selected
 * language. Approve, forward and reject each call the request repository and turn an error into a
 * message effect. The forward and reject inputs arrive as results from other screens through the
 * communication flows declared below. Player and record handlers only emit effects or pass the
 * current state and action to update objects. Handlers that work on loaded data read the state
 * first and do nothing outside Success.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.net.Uri
import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.domain.repository.ITaskRequestRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.actions.FetchTaskDetailsResult
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.actions.fetchTaskDetails
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState

/**
 * Drives the task request details screen. The handlers below still check for Success themselves.
 */
class TaskRequestDetailsStateMachine(
    private val taskDetailsRepository: ITaskDetailsRepository,
    private val taskRequestsRepository: ITaskRequestRepository,
    communication: Communication,
    val forwardCommunication: ForwardCommunication,
    private val langLocalDataSource: LanguageLocalDataSource
) : StateMachine<TaskRequestDetailsState, TaskRequestDetailsActions, TaskRequestDetailsEffect>(TaskRequestDetailsState.Loading) {

    // Results sent back from the reject / forward screens under this machine's key
    val rejectTaskFlow = communication.receive<RejectTaskState>(communicationKey)

    /**
     * Delivers a list of employees, but forwardTask forwards the task only to the first one.
     */
    val forwardTaskFlow = communication.receiveList<EmployeeUi>(communicationKey)

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both flows above
     * are already set when the store block is built from this instance.
     */
    init {
        // The store block holds this machine's spec: fetch in Loading, try again in Error, the
        // actions and result flows in Success, and downloaded records in any state.
        spec(TaskRequestDetailsStoreBlock(this, communication))
    }

    /**
     * In any state other than Success, the player action is dropped and no effect is sent.
     */
    suspend fun onInitPlayer(
        action: TaskRequestDetailsActions.InitPlayer,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        val state = getState()
        if (state is TaskRequestDetailsState.Success)
            // Only an effect is sent here, so the state is left unchanged.
            dispatchEffect(TaskRequestDetailsEffect.InitPlayer(action.player))
    }

    suspend fun onPlayRecord(
        action: TaskRequestDetailsActions.PlayRecord,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        val state = getState()
        if (state is TaskRequestDetailsState.Success)
            setState(OnPlayRecordUpdate(state, action))
    }

    suspend fun onStopRecord(
        action: TaskRequestDetailsActions.StopRecord,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        val state = getState()
        if (state is TaskRequestDetailsState.Success)
            setState(OnStopRecordUpdate(state, action))
    }

    /**
     * Downloads can arrive in any state, but a record is played only while the details are loaded.
     */
    suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        val state = getState()
        if (state is TaskRequestDetailsState.Success)
            dispatchEffect(TaskRequestDetailsEffect.PlayRecordAfterDownload(value))
    }

    suspend fun fetchDetails(
        action: TaskRequestDetailsActions.Fetch,
        setState: SetState<TaskRequestDetailsState>
    ) {
        // The details are built for the language currently selected in local storage, read once
        // per fetch.
        val detailsResult =
            fetchTaskDetails(action.taskId, taskDetailsRepository, langLocalDataSource.selectedLanguage)

        when (detailsResult) {
            FetchTaskDetailsResult.Error -> {
                // A failed fetch moves the machine to its error state, where the store block
                // offers a retry.
                setState(FetchDetailsFailed)
            }

            is FetchTaskDetailsResult.Success -> {
                // The to-do list effect is sent before the state becomes loaded, so the UI gets
                // the list ahead of the new state.
                dispatchEffect(
                    TaskRequestDetailsEffect.UpdateToDosList(
                        detailsResult.taskDetailsUi.toDosData
                    )
                )
                setState(FetchDetailsLoaded(detailsResult))
            }
        }
    }

    suspend fun acceptTask(
        action: TaskRequestDetailsActions.ApproveTask,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        val state = getState()
        if (state is TaskRequestDetailsState.Success) {
            // The label is set before the request so the UI reacts at once. It stays after
            // success and is cleared only on failure.
            setState(AcceptTaskInProgress(state))
            // The id comes from the action, not from the loaded task details as in forwardTask.
            val outcome = taskRequestsRepository.approveTask(action.taskId.id)
            when (outcome) {
                is Either.Left -> {
                    // The error message maps to an effect: a server text is shown as given, a
                    // local message as its string resource, and a missing message as the generic
                    // something_went_wrong resource.
                    when (val message = outcome.a.message) {
                        is ErrorMessage.ServerMessage -> {
                            dispatchEffect(TaskRequestDetailsEffect.SomethingWentWrong(message.message))
                        }

                        is ErrorMessage.LocalMessage -> {
                            dispatchEffect(
                                TaskRequestDetailsEffect.SomethingWentWrongTxtRes(
                                    message.messageRes
                                )
                            )
                        }

                        null -> {
                            dispatchEffect(TaskRequestDetailsEffect.SomethingWentWrongTxtRes(R.string.something_went_wrong))
                        }
                    }
                    // The rollback is built from the snapshot read at the start, not from the
                    // in-progress state set above.
                    setState(AcceptTaskReset(state))
                }

                is Either.Right -> {
                    // On success only the effect is sent, so the in-progress label stays in the
                    // state.
                    dispatchEffect(TaskRequestDetailsEffect.TaskApprovedSuccessfully)
                }
            }
        }
    }

    suspend fun forwardTask(
        data: List<EmployeeUi>,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        // An empty list returns at once with no state change. For a list of two employees, only
        // the first receives the task.
        val user = data.firstOrNull() ?: return
        // The repository takes the assignee as a string, so the numeric id is converted here.
        val assignToId = user.userId.id.toString()
        val state = getState()
        if (state is TaskRequestDetailsState.Success) {
            // The in-progress label is set before the network call, as in acceptTask.
            setState(ForwardTaskInProgress(state))
            // The task id comes from the loaded details, because the employee list carries no task
            // id.
            val outcome = taskRequestsRepository.forwardTask(state.taskDetails.id.id, assignToId)
            when (outcome) {
                is Either.Left -> {

                    // Same error mapping as in acceptTask: server text, local resource, or the
                    // generic message when none is given.
                    when (val message = outcome.a.message) {
                        is ErrorMessage.ServerMessage -> {
                            dispatchEffect(TaskRequestDetailsEffect.SomethingWentWrong(message.message))
                        }

                        is ErrorMessage.LocalMessage -> {
                            dispatchEffect(
                                TaskRequestDetailsEffect.SomethingWentWrongTxtRes(
                                    message.messageRes
                                )
                            )
                        }

                        null -> {
                            dispatchEffect(TaskRequestDetailsEffect.SomethingWentWrongTxtRes(R.string.something_went_wrong))
                        }
                    }
                    // A failed forward restores the snapshot read before the request, which clears
                    // the in-progress label.
                    setState(ForwardTaskReset(state))

                }

                is Either.Right -> {
                    // No state change on success, so the forward label stays set.
                    dispatchEffect(TaskRequestDetailsEffect.TaskForwardSuccessfully)
                }
            }
        }
    }

    /**
     * Follows the same optimistic label, error mapping and rollback as acceptTask, using
     * revokeTask.
     */
    suspend fun rejectTask(
        data: RejectTaskState,
        getState: () -> TaskRequestDetailsState,
        setState: SetState<TaskRequestDetailsState>
    ) {
        val state = getState()
        if (state is TaskRequestDetailsState.Success) {
            setState(RejectTaskInProgress(state))
            // Both the task id and the reason text come from the result sent back by the reject
            // screen, not from the loaded details.
            val outcome = taskRequestsRepository.revokeTask(data.taskId.id, data.reason.reason)
            when (outcome) {
                is Either.Left -> {

                    when (val message = outcome.a.message) {
                        is ErrorMessage.ServerMessage -> {
                            dispatchEffect(TaskRequestDetailsEffect.SomethingWentWrong(message.message))
                        }

                        is ErrorMessage.LocalMessage -> {
                            dispatchEffect(
                                TaskRequestDetailsEffect.SomethingWentWrongTxtRes(
                                    message.messageRes
                                )
                            )
                        }

                        null -> {
                            dispatchEffect(TaskRequestDetailsEffect.SomethingWentWrongTxtRes(R.string.something_went_wrong))
                        }
                    }
                    // The rollback uses the snapshot taken before RejectTaskInProgress was set.
                    setState(RejectTaskReset(state))
                }

                is Either.Right -> {
                    // On success the in-progress state is kept and only the success effect is
                    // sent.
                    dispatchEffect(TaskRequestDetailsEffect.TaskRejectedSuccessfully)
                }
            }
        }
    }
}
