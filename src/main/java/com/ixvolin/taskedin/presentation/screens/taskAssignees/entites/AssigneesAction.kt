/*
 * Lists every request the assignees screen can make for a task group: load, retry or refresh its
 * assignees, replace the assignee list, forward a task, delete the group, stop its repetition, or
 * update an assignee's progress and rating. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees.entites

import com.ixvolin.taskedin.presentation.screens.taskDetails.UpdateProgressAndRateDate
import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.UserId

sealed class AssigneesAction {
    data class FetchAssignees(val taskGroupId: TaskGroupId) : AssigneesAction()

    data class Retry(val taskGroupId: TaskGroupId) : AssigneesAction()

    data class UpdateAssignees(
        val taskGroupId: TaskGroupId,
        val assignees: List<UserId>
    ) : AssigneesAction()

    data class Forward(
        val taskGroupId: TaskGroupId,
        val taskId: TaskId,
        val forwardToId: String
    ) : AssigneesAction()

    data class Delete(val taskGroupId: TaskGroupId) : AssigneesAction()

    data class Refresh(val taskGroupId: TaskGroupId) : AssigneesAction()

    data class PrepareForward(val taskId: TaskId) : AssigneesAction()

    data class StopRepeat(val taskGroupId: TaskGroupId) : AssigneesAction()
    data class UpdateAssigneeProgressAndRate(val value: UpdateProgressAndRateDate) : AssigneesAction()
}
