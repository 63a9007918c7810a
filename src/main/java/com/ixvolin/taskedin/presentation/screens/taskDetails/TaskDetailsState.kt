/*
 * Models the screen as loading, error or success; only Success carries data, with playRecordState
 * left null unless given.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState

sealed class TaskDetailsState {
    object Loading : TaskDetailsState()
    data class Success(
        val taskDetails : TaskDetailsUi,
        val stopRepeatState: UpdatingStopRepeatState,
        val isRefreshing : Boolean,
        val playRecordState : PlayRecordState? = null
        ) : TaskDetailsState()
    object Error : TaskDetailsState()
}
