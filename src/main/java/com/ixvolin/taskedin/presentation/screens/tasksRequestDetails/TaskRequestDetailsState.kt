/*
 * Holds the screen's three states: loading, error, or success carrying the task details.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.tasksRequestDetails.entities.TaskDetailsUi

sealed class TaskRequestDetailsState {
    object Loading: TaskRequestDetailsState()
    object Error: TaskRequestDetailsState()

    /**
     * type and playRecordState default to null, so Success can be built from the task details
     * alone.
     */
    data class Success(
        val taskDetails: TaskDetailsUi,
        val type: Type? = null,
        val playRecordState: PlayRecordState? = null,
    ): TaskRequestDetailsState()
}
