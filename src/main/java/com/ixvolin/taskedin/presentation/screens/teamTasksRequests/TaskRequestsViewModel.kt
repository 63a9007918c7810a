/*
 * Passes the injected TaskRequestsStateMachine to StateViewModel, which serves this screen's
 * State, Actions and Effects to the UI.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.repository.ITaskRequestRepository
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class TaskRequestsViewModel(
    private val repo: ITaskRequestRepository,
    machine: TaskRequestsStateMachine
) : StateViewModel<State, Actions, Effects>(machine)
