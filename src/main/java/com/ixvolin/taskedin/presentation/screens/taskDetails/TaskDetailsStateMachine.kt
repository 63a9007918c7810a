/*
 * Runs the task details screen as a flow-redux state machine that starts in Loading and hands
 * itself to TaskDetailsStoreBuilder as its spec. Each handler reads the current state through
 * getState and, in most cases, acts only when that state is Success. A handler either calls the
 * repositories, moves to a new state through objects such as FetchInboxDetailsToSuccess,
 * dispatches a follow-up action, or emits one-off effects such as toasts and navigation. The
 * isRateChanged flag is set by updateRate and read by sendUpdatedDataBack, which reports it
 * together with the current progress and rate.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.net.Uri
import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

@SuppressWarnings("CyclomaticComplexMethod", "ComplexCondition", "LongParameterList")
class TaskDetailsStateMachine(
    private val userRepository: IUserRepository,
    private val taskDetailsRepository: ITaskDetailsRepository,
    internal val forwardCommunication: ForwardCommunication,
    internal val communicationFlow: Communication,
    private val taskReferenceId: Long,
    private val taskGroupId: Long,
    private val langLocalDataSource: LanguageLocalDataSource,
) : StateMachine<TaskDetailsState, TaskDetailsActions, TaskDetailsEffect>(
    TaskDetailsState.Loading,
) {
    /**
     * Starts false and becomes true only after a successful updateRate; nothing here resets it, so
     * one successful rate change is still reported when leaving the screen.
     */
    var isRateChanged = false

    init {
        // The spec is registered during construction, so the builder gets this instance before any
        // action is handled.
        spec(spec = TaskDetailsStoreBuilder(this))
    }

    internal suspend fun onProgressUpdated(
        value: TaskProgress,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            // A full 100 is never sent; it only shows the snackbar. For example, progress 60
            // dispatches UpdateProgress, while 100 leaves the task unchanged.
            if (value.progress == 100) {
                dispatchEffect(
                    effect = TaskDetailsEffect.ShowSnakeBar(
                        textRes = R.string.only_assignee_can_done_the_Task,
                    ),
                )
            } else {
                // Re-enters the machine as an action and carries this screen's own
                // taskReferenceId, not any id taken from the incoming value.
                dispatch(
                    action = TaskDetailsActions.UpdateProgress(
                        progress = value,
                        taskReferenceId = TaskReferenceId(taskReferenceId),
                    ),
                )
            }
        }
    }

    internal suspend fun onRateUpdated(
        value: TaskRate,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            // The rate is converted to Float for UpdateRate and is dispatched only from Success,
            // since updateRate requires that state.
            dispatch(action = TaskDetailsActions.UpdateRate(rate = value.rate.toFloat()))
        }
    }

    internal suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            // Outside Success the received uri is dropped with no effect or state change.
            dispatchEffect(
                effect = TaskDetailsEffect.PlayRecordAfterDownload(
                    uri = value,
                ),
            )
        }
    }

    internal suspend fun onInitPlayer(
        action: TaskDetailsActions.InitPlayer,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            dispatchEffect(
                effect = TaskDetailsEffect.InitPlayer(player = action.player),
            )
        }
    }

    internal suspend fun onPlayRecord(
        action: TaskDetailsActions.PlayRecord,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            // The new state is built from the current Success snapshot plus the action; any other
            // state ignores the action.
            setState(OnPlayRecordState(currentState, action))
        }
    }

    internal suspend fun onStopRecord(
        action: TaskDetailsActions.StopRecord,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            setState(OnStopRecordState(currentState, action))
        }
    }

    internal suspend fun onToDosUpdated(
        value: TaskToDosData,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            setState(OnToDosUpdatedState(currentState, value))
        }
    }

    /**
     * Sends the progress and rate updated on this page back, then navigates up.
     */
    internal suspend fun sendUpdatedDataBack(
        action: TaskDetailsActions.SendUpdatedDataBack,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        if (currentState is TaskDetailsState.Success) {
            // Progress and rate are read from the current UI state, so a rate stored earlier
            // through UpdateRateState is what gets sent.
            with(communicationFlow) {
                send(
                    key = "UPDATE_TASK_DETAILS_PROGRESS_REQUEST_KEY",
                    data = UpdateProgressAndRateDate(
                        referenceId = taskReferenceId,
                        progress = currentState.taskDetails.taskStateUi.progressValue.progress,
                        rate = currentState.taskDetails.taskStateUi.rateValue.rate,
                        isRateChanged = isRateChanged,
                    ),
                )
            }
        }
        // NavigateUp is emitted in every state, even when nothing was sent because the state was
        // not Success.
        dispatchEffect(effect = TaskDetailsEffect.NavigateUp)
    }

    /**
     * Updates the task rate through the repository and reports the result.
     */
    internal suspend fun updateRate(
        action: TaskDetailsActions.UpdateRate,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        // Precondition: the state must be Success, or this cast throws.
        val currentState = getState() as TaskDetailsState.Success
        when (
            val result = taskDetailsRepository.updateRate(
                taskOwnerId = currentState.taskDetails.owner.id.value.toString(),
                taskId = currentState.taskDetails.id.id.toString(),
                rate = action.rate,
            )
        ) {
            is Either.Right -> {
                // The flag is set only on success, so a failed attempt is never reported back as a
                // change.
                isRateChanged = true
                dispatchEffect(
                    effect = TaskDetailsEffect.ShowToast(
                        textRes = R.string.rate_updated_successfully,
                    ),
                )

                val taskStateUi: TaskStateUi = currentState.taskDetails.taskStateUi
                // The rate is applied to the existing taskStateUi only after the repository has
                // accepted it.
                setState(UpdateRateState(currentState, taskStateUi, action))
            }

            is Either.Left -> {
                // On failure the state and isRateChanged are left as they were, and only a toast
                // is shown.
                dispatchEffect(
                    effect = TaskDetailsEffect.ShowToast(
                        textRes = R.string.failed_update_rate,
                    ),
                )
            }
        }
    }

    internal suspend fun stopRepeat(
        action: TaskDetailsActions.StopRepeat,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState() as TaskDetailsState.Success
        // The updating state is set before the network call. The result state is built from the
        // snapshot taken before that change, not from the updating state.
        setState(StopRepeatUpdatingState(currentState))

        // The logged-in user's id is passed with the group id, the reference id and the task
        // title.
        val loggedInUser = userRepository.getLoggedInUser()

        val either =
            taskDetailsRepository.stopTaskEndRepeat(
                taskGroupId,
                taskReferenceId,
                loggedInUser.user.id.id,
                currentState.taskDetails.title.title,
            )
        // Both the success and the failure outcomes are handed to StopRepeatResultState to turn
        // into the next state.
        setState(StopRepeatResultState(either, currentState))
    }

    internal suspend fun updateProgress(
        action: TaskDetailsActions.UpdateProgress,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        val currentState = getState()
        // Outside Success the update is skipped without any effect.
        if (currentState !is TaskDetailsState.Success) return

        val user = userRepository.getLoggedInUser()

        when (
            val result =
                taskDetailsRepository.updateTaskProgress(
                    progress = action.progress,
                    taskReferenceId = action.taskReferenceId.id,
                    userId = user.user.id.id,
                )
        ) {
            is Either.Right -> {
                dispatchEffect(
                    TaskDetailsEffect.ShowToast(R.string.progress_updated_successfully),
                )
                // Back to Loading, which fetches the details again with the new progress.
                setState(UpdateProgressToLoading)
            }

            is Either.Left -> {
                // A failed update keeps the current details on screen and shows only a toast.
                dispatchEffect(
                    TaskDetailsEffect.ShowToast(R.string.failed_update_progress),
                )
            }
        }
    }

    internal suspend fun fetchInboxDetails(
        setState: SetState<TaskDetailsState>,
        getState: () -> TaskDetailsState,
        isRefreshing: Boolean,
    ) {
        // The state is captured before the fetch so that the error branch can check whether
        // details were already shown.
        val currentState = getState()
        when (
            val result =
                taskDetailsRepository.fetchTaskDetails(
                    taskReferenceId = taskReferenceId,
                )
        ) {
            is Either.Right -> {
                // Details are mapped using the currently selected language at fetch time.
                val taskDetailsUi =
                    result.b.toTaskDetailsUi(
                        selectedLanguage = langLocalDataSource.selectedLanguage,
                    )
                setState(FetchInboxDetailsToSuccess(taskDetailsUi = taskDetailsUi))
            }
            is Either.Left -> {
                // A failed first load goes to the error state. A failed refresh while in Success
                // keeps the old details and shows a toast. A failed refresh in any other state
                // returns with no change.
                if (!isRefreshing) {
                    setState(FetchInboxDetailsToError)
                } else {
                    if (currentState !is TaskDetailsState.Success) return

                    dispatchEffect(
                        effect =
                            TaskDetailsEffect.ShowToast(
                                textRes = R.string.inbox_details_error_message,
                            ),
                    )
                    setState(FetchInboxDetailsKeepSuccess(currentState = currentState))
                }
            }
        }
    }
}
