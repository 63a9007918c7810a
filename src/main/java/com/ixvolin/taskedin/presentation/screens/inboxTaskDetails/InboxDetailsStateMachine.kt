/*
 * Drives the inbox task details screen through Loading, Error and Success states, loading the task
 * from the details repository and reacting to user actions and to values that other screens send
 * back through the communication channel. A Fetch runs fetchInboxDetails, which moves to Success
 * or Error. Retry from Error goes back to Loading before fetching again. In Success, progress,
 * estimation and actual-time changes are saved through the repository and then trigger another
 * Fetch so the shown details match what was stored. Apart from the fetch itself, every handler
 * does nothing unless the current state is Success.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.net.Uri

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.taskDetails.EditingMode
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

/**
 * Starts in Loading and stays there until a Fetch action arrives; taskReferenceId is the id used
 * when a progress value coming back from another screen is turned into an UpdateProgress action.
 */
class InboxDetailsStateMachine(
    private val userRepository: IUserRepository,
    private val taskDetailsRepository: ITaskDetailsRepository,
    private val forwardCommunication: ForwardCommunication,
    private val communicationFlow: Communication,
    private val taskReferenceId: TaskReferenceId,
    private val langLocalDataSource: LanguageLocalDataSource,
) : StateMachine<
        InboxDetailsState,
        InboxDetailsActions,
        InboxDetailsEffect>(initialState = InboxDetailsState.Loading) {

    init {
        spec {
            // Results of the screens opened from here come back under these keys in any state.
            communicationFlow.receive<TaskProgress>(communicationKey).collectWhileInAnyState { value, getState, setState ->
                onProgressUpdated(value, getState, setState)
            }
            // Each picked estimation is saved through onEstimationTimePicked, which only acts once
            // details are shown.
            communicationFlow.receive<Int>("ESTIMATION_DURATION_KEY").collectWhileInAnyState { value, getState, setState ->
                onEstimationTimePicked(value, getState, setState)
            }
            communicationFlow.receive<Int>("ACTUAL_DURATION_KEY").collectWhileInAnyState { value, getState, setState ->
                onActualTimePicked(value, getState, setState)
            }
            communicationFlow.receive<Uri>("DOWNLOAD_FILE_COMMUNICATION_KEY").collectWhileInAnyState { value, getState, setState ->
                onReceiveRecordUri(value, getState, setState)
            }
            // Listens on the same key as the progress receiver above, but asks for TaskToDosData
            // instead of TaskProgress.
            communicationFlow.receive<TaskToDosData>(communicationKey).collectWhileInAnyState { value, getState, setState ->
                onToDosUpdated(value, getState, setState)
            }
            inState<InboxDetailsState.Loading> {
                on<InboxDetailsActions.Fetch>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    fetchInboxDetails(action, setState, getState)
                }
            }
            inState<InboxDetailsState.Error> {
                // On retry: switch to loading, then fetch the task again
                on<InboxDetailsActions.TryAgain>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { InboxDetailsState.Loading }
                    // Setting Loading first matters because Error has no Fetch handler; only the
                    // Loading and Success blocks react to Fetch, so without it the dispatched
                    // Fetch would be ignored.
                    dispatch(InboxDetailsActions.Fetch(action.taskId))
                }
            }
            inState<InboxDetailsState.Success> {
                // The isRefreshing flag makes a failure keep the shown details instead of
                // switching to the failed state.
                on<InboxDetailsActions.Refresh>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    val state = getState()
                    // The re-read guards the copy call, so a Refresh arriving as the state changes
                    // does nothing rather than failing.
                    if (state is InboxDetailsState.Success) {
                        setState { state.copy(isRefreshing = true) }
                        // Passing isRefreshing = true makes a failed fetch show a snackbar and
                        // restore the current details instead of moving to Error.
                        fetchInboxDetails(
                            action = InboxDetailsActions.Fetch(action.taskId),
                            setState = setState,
                            getState = getState,
                            isRefreshing = true
                        )
                    }
                }
                on<InboxDetailsActions.Fetch> { action, getState, setState ->
                    fetchInboxDetails(action, setState, getState)
                }
                on<InboxDetailsActions.UpdateProgress>(FlatMapPolicy.LATEST, ::updateProgress)
                // The action's own data is unused; the current task's to-dos are read from state
                // and handed on through forwardCommunication.
                on<InboxDetailsActions.SetToDosData>(FlatMapPolicy.LATEST) { _, getState, _ ->
                    (getState() as? InboxDetailsState.Success)?.let { forwardCommunication.send(it.taskDetails.toDosData) }
                }
                on<InboxDetailsActions.SetHistoryLogData>(FlatMapPolicy.LATEST) { _, getState, _ ->
                    (getState() as? InboxDetailsState.Success)?.let { forwardCommunication.send(it.taskDetails.historyLogList) }
                }
                on<InboxDetailsActions.PlayRecord>(FlatMapPolicy.LATEST, ::onPlayRecord)
                // Playback changes are computed by StopRecordReducer and PlayRecordReducer from
                // the current Success state and the action.
                on<InboxDetailsActions.StopRecord>(FlatMapPolicy.LATEST, ::onStopRecord)
                on<InboxDetailsActions.InitPlayer>(FlatMapPolicy.LATEST, ::onInitPlayer)
            }
        }
    }


    /**
     * Hands the player to the UI as an effect; the state itself is left as it is.
     */
    private suspend fun onInitPlayer(
        action: InboxDetailsActions.InitPlayer,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            dispatchEffect(InboxDetailsEffect.InitPlayer(action.player))
        }
    }

    /**
     * The reducer receives the Success snapshot read just before, so it builds the new state from
     * that value.
     */
    private suspend fun onPlayRecord(
        action: InboxDetailsActions.PlayRecord,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            setState(PlayRecordReducer(state, action))
        }
    }

    private suspend fun onStopRecord(
        action: InboxDetailsActions.StopRecord,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            setState(StopRecordReducer(state, action))
        }
    }

    private suspend fun onToDosUpdated(
        value: TaskToDosData,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            setState(ToDosUpdatedReducer(state, value))
        }
    }

    /**
     * A downloaded record's Uri becomes a PlayRecordAfterDownload effect; while loading or after
     * an error the Uri is dropped.
     */
    private suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            dispatchEffect(InboxDetailsEffect.PlayRecordAfterDownload(value))
        }
    }


    /**
     * Saves the estimation, for example a pick of 30 becomes 30L for the repository. On success it
     * applies EstimationTimePickedReducer and then refetches by the shown task's id. On failure
     * only a snackbar is shown and the state is unchanged.
     */
    private suspend fun onEstimationTimePicked(
        estimation: Int,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        taskDetailsRepository.setEstimation(
            taskReferenceId = state.taskDetails.id.id,
            estimatedTime = estimation.toLong()
        ).fold(
            ifRight = {
                setState(EstimationTimePickedReducer)
                dispatch(
                    InboxDetailsActions.Fetch(
                        taskId = state.taskDetails.id
                    )
                )
            },
            ifLeft = {
                dispatchEffect(InboxDetailsEffect.ShowSnakeBar(R.string.faild_to_update_task))
            }
        )
    }

    /**
     * A saved actual time is followed by an UpdateProgress of 100 for the shown task, which goes
     * through updateProgress: the repository call, a snackbar, and a refetch.
     */
    private suspend fun onActualTimePicked(
        actual: Int,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        taskDetailsRepository.setActual(
            taskReferenceId = state.taskDetails.id.id,
            actualTime = actual.toLong()
        ).fold(
            ifRight = {
                // Recording the actual time completes the task
                dispatch(
                    InboxDetailsActions.UpdateProgress(
                        TaskProgress(100),
                        state.taskDetails.id
                    )
                )
            },
            ifLeft = {
                dispatchEffect(InboxDetailsEffect.ShowSnakeBar(R.string.faild_to_update_task))
            }
        )
    }

    /**
     * Example: with expectedTime.minutes = 45 and progress 100, the dialog asking for the actual
     * time is shown and no progress is sent. With 0 minutes and progress 100, or with any progress
     * below 100, an UpdateProgress built from the constructor's taskReferenceId is dispatched
     * instead.
     */
    private suspend fun onProgressUpdated(
        value: TaskProgress,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        // Completing an estimated task asks for the actual time first
        if (state.taskDetails.expectedTime.minutes > 0 && value.progress == 100) {
            dispatchEffect(InboxDetailsEffect.ShowRequireActualTimeDialog)
        } else {
            dispatch(
                InboxDetailsActions.UpdateProgress(
                    value,
                    taskReferenceId
                )
            )
        }
    }

    /**
     * Sends the progress, the task id from the action, and the logged-in user's id. On success the
     * confirmation snackbar goes out before UpdateProgressReducer is applied, then the details are
     * refetched by the id held in state. On failure only an error snackbar is shown.
     */
    private suspend fun updateProgress(
        action: InboxDetailsActions.UpdateProgress,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        taskDetailsRepository.updateTaskProgress(
            action.progress,
            action.taskReferenceId.id,
            userRepository.getLoggedInUser().user.id.id
        ).fold(
            ifRight = {
                dispatchEffect(
                    InboxDetailsEffect.ShowSnakeBar(R.string.progress_updated_successfully)
                )
                setState(UpdateProgressReducer)
                dispatch(
                    InboxDetailsActions.Fetch(
                        taskId = state.taskDetails.id
                    )
                )
            },
            ifLeft = {
                dispatchEffect(
                    InboxDetailsEffect.ShowSnakeBar(R.string.failed_update_progress)
                )
            }
        )
    }

    private suspend fun changeEditProgressMood(
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>,
        mood: EditingMode
    ) {
        getState() is InboxDetailsState.Success
    }

    /**
     * The state is read before the repository call, so a failed refresh restores the details as
     * they were when the fetch began.
     */
    private suspend fun fetchInboxDetails(
        action: InboxDetailsActions.Fetch,
        setState: SetState<InboxDetailsState>,
        getState: () -> InboxDetailsState,
        isRefreshing: Boolean = false,
    ) {
        val state = getState()
        // On success the task is mapped with the currently selected language, and
        // FetchInboxDetailsSuccessReducer replaces whatever state was there, including Loading or
        // a refreshing Success.
        taskDetailsRepository.fetchTaskDetails(action.taskId.id).fold(
            ifRight = {
                val ui = it.toTaskDetailsUi(langLocalDataSource.selectedLanguage)
                setState(FetchInboxDetailsSuccessReducer(ui))
            },
            ifLeft = {
                when (isRefreshing) {
                    // A failed first load or plain Fetch moves to Error, where only TryAgain is
                    // handled.
                    false -> setState(FetchInboxDetailsErrorReducer)

                    true ->
                        if (state is InboxDetailsState.Success) {
                            // A failed refresh keeps the screen: a snackbar plus
                            // FetchInboxDetailsCopyReducer built from the earlier snapshot. If
                            // that snapshot was not Success, nothing happens at all.
                            dispatchEffect(
                                InboxDetailsEffect.ShowSnakeBar(R.string.inbox_details_error_message)
                            )
                            setState(FetchInboxDetailsCopyReducer(state))
                        }
                }
            }
        )
    }

}
