package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.net.Uri

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.TaskActualTime
import com.ixvolin.taskedin.domain.entities.TaskEstimatedTime
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.repository.ITaskDetailsRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.taskDetails.EditingMode
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

/**
 * Drives the inbox task details screen. It starts in Loading, where only Fetch is handled; every
 * other action is ignored until details have loaded into Success.
 */
class InboxDetailsStateMachine(
    private val userRepository: IUserRepository,
    private val taskDetailsRepository: ITaskDetailsRepository,
    private val forwardCommunication: ForwardCommunication,
    private val communicationFlow: Communication,
    private val taskReferenceId: Long,
    private val langLocalDataSource: LanguageLocalDataSource,
) : StateMachine<
        InboxDetailsState,
        InboxDetailsActions,
        InboxDetailsEffect>(initialState = InboxDetailsState.Loading) {

    init {
        spec {
            inState<InboxDetailsState.Loading> {
                on<InboxDetailsActions.Fetch> { action, getState, setState ->
                    fetchInboxDetails(action, setState, getState)
                }
            }
            inState<InboxDetailsState.Success> {
                // SwipeRefresh is handled twice. This handler only raises the spinner flag, and
                // the effect below does the actual reload.
                on<SwipeRefresh> { _, getState, setState ->
                    val state = getState()
                    if (state is InboxDetailsState.Success) {
                        setState {
                            state.copy(isSwipeRefreshing = true)
                        }
                    }
                }
                onEffect<SwipeRefresh> { _, getState, setState ->
                    val state = getState()
                    if (state is InboxDetailsState.Success) {
                        // The reload uses the id already loaded into the state, so it needs
                        // Success. The isRefreshing flag makes a failure keep the shown details
                        // instead of switching to the failed state.
                        fetchInboxDetails(
                            action = InboxDetailsActions.Fetch(state.taskDetails.id),
                            setState = setState,
                            getState = getState,
                            isRefreshing = true
                        )
                    }
                }
                on<InboxDetailsActions.Fetch> { action, getState, setState ->
                    fetchInboxDetails(action, setState, getState)
                }
                on<InboxDetailsActions.ActualTimePicked> { action, getState, setState ->
                    onActualTimePicked(action.actual, getState, setState)
                }
                on<InboxDetailsActions.ProgressUpdated> { action, getState, setState ->
                    onProgressUpdated(action.progress, getState, setState)
                }
                on<InboxDetailsActions.UpdateProgress>(::updateProgress)
                onEffect<InboxDetailsActions.ChangeEditingMode> { action, getState, setState ->
                    changeEditProgressMood(getState, setState, action.editingMode)
                }
                on<InboxDetailsActions.EstimationTimePicked> { action, getState, setState ->
                    onEstimationTimePicked(action.estimation, getState, setState)
                }
                onEffect<InboxDetailsActions.ToDosUpdated> { action, getState, setState ->
                    onToDosUpdated(action.toDosData, getState, setState)
                }
                onEffect<InboxDetailsActions.ReceiveRecordUri> { action, getState, setState ->
                    onReceiveRecordUri(action.uri, getState, setState)
                }
                onEffect<InboxDetailsActions.PlayRecord>(::onPlayRecord)
                onEffect<InboxDetailsActions.StopRecord>(::onStopRecord)
                onEffect<InboxDetailsActions.InitPlayer>(::onInitPlayer)
            }
        }
    }


    /**
     * The player is handed back to the view as an effect, and only after details have loaded.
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

    private suspend fun onPlayRecord(
        action: InboxDetailsActions.PlayRecord,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            setState {
                state.playRecordReducer(action)
            }
        }
    }

    private suspend fun onStopRecord(
        action: InboxDetailsActions.StopRecord,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            setState {
                state.stopRecordReducer(action)
            }
        }
    }

    private suspend fun onToDosUpdated(
        value: TaskToDosData,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            setState {
                state.toDosUpdatedReducer(value)
            }
        }
    }

    private suspend fun onReceiveRecordUri(
        value: Uri,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state is InboxDetailsState.Success) {
            // The downloaded record URI is passed to the view to start playback, and the state is
            // left unchanged.
            dispatchEffect(InboxDetailsEffect.PlayRecordAfterDownload(value))
        }
    }


    private suspend fun onEstimationTimePicked(
        estimation: Int,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        taskDetailsRepository.setEstimation(
            taskId = state.taskDetails.id,
            time = TaskEstimatedTime(estimation)
        ).fold(
            ifRight = {
                setState {
                    // The state is changed locally first, then refetched, so the screen shows the
                    // values the server now holds.
                    it.estimationTimePickedReducer()
                }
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

    private suspend fun onActualTimePicked(
        actual: Int,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        // The task id comes from the loaded details, so nothing is sent before Success.
        if (state !is InboxDetailsState.Success) return
        taskDetailsRepository.setActual(
            taskId = state.taskDetails.id,
            time = TaskActualTime(actual)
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

    private suspend fun onProgressUpdated(
        value: TaskProgress,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        // Completing an estimated task asks for the actual time first
        if (state.taskDetails.expectedTime > 0 && value.progress == 100) {
            // A progress of 100 is not sent here. The update only happens after the dialog yields
            // an actual time, and that path then sends 100 itself.
            dispatchEffect(InboxDetailsEffect.ShowRequireActualTimeDialog)
        } else {
            // Any progress below 100, or any value on a task with no expected time, goes straight
            // to the server under taskReferenceId.
            dispatch(
                InboxDetailsActions.UpdateProgress(
                    value,
                    taskReferenceId
                )
            )
        }
    }

    private suspend fun updateProgress(
        action: InboxDetailsActions.UpdateProgress,
        getState: () -> InboxDetailsState,
        setState: SetState<InboxDetailsState>
    ) {
        val state = getState()
        if (state !is InboxDetailsState.Success) return
        taskDetailsRepository.updateTaskProgress(
            action.progress,
            action.taskReferenceId,
            userRepository.getLoggedInUser().user.id
        ).fold(
            ifRight = {
                dispatchEffect(
                    InboxDetailsEffect.ShowSnakeBar(R.string.progress_updated_successfully)
                )
                setState {
                    // The refetch uses the id captured before the request, not any state that
                    // changed while it ran.
                    it.updateProgressReducer()
                }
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

    private suspend fun fetchInboxDetails(
        action: InboxDetailsActions.Fetch,
        setState: SetState<InboxDetailsState>,
        getState: () -> InboxDetailsState,
        isRefreshing: Boolean = false,
    ) {
        // This is captured before the request so a failed refresh can fall back to the details
        // that were on screen.
        val state = getState()
        taskDetailsRepository.fetchTaskDetails(action.taskId).fold(
            ifRight = {
                val ui = it.toTaskDetailsUi(langLocalDataSource.selectedLanguage)
                setState {
                    it.fetchInboxDetailsReducer(ui)
                }
            },
            ifLeft = {
                when (isRefreshing) {
                    // A failed initial load, or a failed Fetch dispatched after an update,
                    // replaces the state via the failed reducer.
                    false -> setState {
                        it.fetchInboxDetailsFailedReducer()
                    }

                    true ->
                        if (state is InboxDetailsState.Success) {
                            dispatchEffect(
                                InboxDetailsEffect.ShowSnakeBar(R.string.inbox_details_error_message)
                            )
                            setState {
                                // The reducer runs on the state from before the request, so
                                // changes made during the request are replaced.
                                state.fetchInboxDetailsStateReducer()
                            }
                        }
                }
            }
        )
    }

}
