/*
 * Screen states. Success holds the loaded data and, when set, the id of the task waiting to be
 * forwarded, which defaults to null.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.TaskId

sealed class State {
    object Loading : State()
    data class Success(val data: TaskRequestsData, val taskIdToForward: TaskId? = null, ) : State()
    object LoadingFromLocal : State()
    data class Error(val message: String?) : State()
    object Empty : State()
}
