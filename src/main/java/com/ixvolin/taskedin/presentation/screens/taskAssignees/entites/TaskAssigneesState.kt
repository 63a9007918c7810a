/*
 * Models the assignees screen as exactly one of four states; only Success carries data, the group
 * id and an optional task id, which defaults to null.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees.entites

import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId

sealed class TaskAssigneesState {
    object Loading : TaskAssigneesState()
    data class Error(val type: AssigneesErrorType) : TaskAssigneesState()
    object Empty : TaskAssigneesState()
    data class Success(
        val data: TaskGroupDetailsUi,
        val taskGroupId : TaskGroupId,
        val taskIdToForward : TaskId? = null
    ) : TaskAssigneesState()
}
