/*
 * Drives the task group assignee screen as a state machine. Each action goes to a suspend handler
 * that calls a repository and moves the state between Loading, Empty, Success and Error. One-off
 * UI events such as loading overlays, snackbars and deletion go out as effects. Handlers that
 * change a single field copy the current Success state instead of fetching again. forwardTask and
 * updateAssignees report their outcome as a Boolean so their caller can decide what comes next.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.repository.ITaskAssigneesRepository
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesEffect
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneeUi
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesErrorType
import com.ixvolin.taskedin.presentation.screens.taskDetails.UpdateProgressAndRateDate
import java.util.Locale

class AssigneesMachine(
    private val assigneesRepository: ITaskAssigneesRepository,
    private val sentTaskRepository: ITaskGroupRepository,
    private val langLocalDataSource: LanguageLocalDataSource,
    internal val communication: Communication

) : StateMachine<TaskAssigneesState, AssigneesAction, AssigneesEffect>(
    TaskAssigneesState.Loading
) {

    init {
        spec {
            // Matching the base state type keeps every handler active in any state, so handlers
            // that need loaded data check for Success themselves.
            inState<TaskAssigneesState> {
                on<AssigneesAction.FetchAssignees> { action, _, setState ->
                    fetchAssignees(action, setState)
                }
                on<AssigneesAction.Delete> { action, _, setState ->
                    deleteTaskGroup(action, setState)
                }
                on<AssigneesAction.StopRepeat> { action, getState, setState ->
                    stopRepeat(action, getState, setState)
                }
                on<AssigneesAction.UpdateAssigneeProgressAndRate> { action, getState, setState ->
                    updateAssigneeProgressAndRate(action.value, getState, setState)
                }
                on<AssigneesAction.PrepareForward>(block = AssigneesMachinePrepareForward())
                // Employees picked for a forward or a new assignee list, and the update and
                // forward that follow them with a refetch.
                AssigneesMachineInStateBlock(this@AssigneesMachine)(this)
            }
        }
    }

    internal suspend fun stopRepeat(
        action: AssigneesAction.StopRepeat,
        getState: () -> TaskAssigneesState,
        setState: SetState<TaskAssigneesState>
    ) {
        // Only a Success state holds task group data to update; in any other state the action is
        // ignored without an effect.
        val state = getState()
        if (state is TaskAssigneesState.Success) {
            dispatchEffect(AssigneesEffect.ShowLoading)
            when (sentTaskRepository.stopRepeat(action.taskGroupId.id)) {
                is Either.Right -> {
                    // On success only the repeat flag is cleared locally, so the list is not
                    // fetched again.
                    setState { state.copy(data = state.data.copy(willRepeatableAgain = false)) }
                    dispatchEffect(AssigneesEffect.HideLoading)
                }

                is Either.Left -> {
                    // Loading is hidden on both branches, and here before the snackbar, so the
                    // overlay never stays up after a failure.
                    dispatchEffect(AssigneesEffect.HideLoading)
                    dispatchEffect(AssigneesEffect.ShowSnakeBar(R.string.faild_to_stop_repeat))
                }
            }
        }
    }

    internal suspend fun updateAssigneeProgressAndRate(
        value: UpdateProgressAndRateDate,
        getState: () -> TaskAssigneesState,
        setState: SetState<TaskAssigneesState>
    ) {
        val state = getState()
        if (state is TaskAssigneesState.Success) {
            // The scan does not stop at a match, so if ids repeat the last matching index wins; -1
            // means no assignee matched.
            var index = -1
            state.data.assignees.forEachIndexed { i, assignee ->
                if (assignee.id == value.referenceId.toString()) {
                    index = i
                }
            }
            if (index != -1) {
                val assignees = state.data.assignees.toMutableList()
                val assignee = assignees[index]
                // Only Valid assignees carry progress and rate fields; any other kind at that
                // index is left unchanged.
                if (assignee is TaskAssigneeUi.Valid) {
                    // With progress 100, rate 4 and isRateChanged true, the result is isDone true,
                    // isInProgress false, isRated true and rate 4.0. With progress 60 and rate -1,
                    // it is isDone false, isInProgress true and isRated false.
                    assignees[index] = assignee.copy(
                        isDone = value.progress == 100,
                        isRated = value.isRateChanged && value.rate > -1,
                        rate = value.rate.toFloat(),
                        isInProgress = value.progress < 100,
                        progress = value.progress.toDouble(),
                    )
                    setState { state.copy(data = state.data.copy(assignees = assignees)) }
                }
            }
        }
    }

    internal suspend fun deleteTaskGroup(
        action: AssigneesAction.Delete,
        setState: SetState<TaskAssigneesState>
    ) {
        // On success no new state is set and only TaskGroupDeleted is sent, so the screen stays
        // Loading until that effect is handled.
        setState { TaskAssigneesState.Loading }
        when (sentTaskRepository.requestDelete(action.taskGroupId.id)) {
            is Either.Right -> dispatchEffect(AssigneesEffect.TaskGroupDeleted)
            is Either.Left -> setState { TaskAssigneesState.Error(AssigneesErrorType.DELETE) }
        }
    }

    internal suspend fun fetchAssignees(
        action: AssigneesAction.FetchAssignees,
        setState: SetState<TaskAssigneesState>
    ) {
        // Arabic UI formats with the Egyptian Arabic locale, otherwise the device locale
        val local = if (langLocalDataSource.selectedLanguage == Languages.ARABIC.tag) {
            Locale("ar", "EG")
        } else {
            Locale.getDefault()
        }
        when (val result = assigneesRepository.fetchAll(action.taskGroupId.id)) {
            is Either.Right -> {
                val details = result.b.toTaskGroupDetailsUi(local)
                // An empty assignee list becomes Empty rather than a Success with no rows, so
                // Success always has at least one assignee.
                if (details.assignees.isEmpty()) {
                    setState { TaskAssigneesState.Empty }
                } else {
                    setState {
                        TaskAssigneesState.Success(
                            data = details,
                            taskGroupId = action.taskGroupId
                        )
                    }
                }
            }

            is Either.Left -> setState { TaskAssigneesState.Error(AssigneesErrorType.LOADING) }
        }
    }

    internal suspend fun forwardTask(
        action: AssigneesAction.Forward,
        getState: () -> TaskAssigneesState,
        setState: SetState<TaskAssigneesState>
    ): Boolean {
        // On success the state is left as Loading and true is returned; on failure Error(FORWARD)
        // is set and false is returned.
        setState { TaskAssigneesState.Loading }
        return when (sentTaskRepository.forwardTask(action.taskId.id, action.forwardToId)) {
            is Either.Right -> true
            is Either.Left -> {
                setState { TaskAssigneesState.Error(AssigneesErrorType.FORWARD) }
                false
            }
        }
    }

    internal suspend fun updateAssignees(
        action: AssigneesAction.UpdateAssignees,
        setState: SetState<TaskAssigneesState>
    ): Boolean {
        // Works like forwardTask: success leaves Loading and returns true, and failure sets
        // Error(UPDATE) and returns false.
        setState { TaskAssigneesState.Loading }
        return when (sentTaskRepository.updateAssignees(action.assignees, action.taskGroupId.id)) {
            is Either.Right -> true
            is Either.Left -> {
                setState { TaskAssigneesState.Error(AssigneesErrorType.UPDATE) }
                false
            }
        }
    }
}
