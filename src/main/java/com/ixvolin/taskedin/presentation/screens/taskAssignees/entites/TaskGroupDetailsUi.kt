/*
 * Holds a task group's assignee list and whether it will repeat again.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees.entites

data class TaskGroupDetailsUi(
    val willRepeatableAgain: Boolean,
    val assignees : List<TaskAssigneeUi>
    )
