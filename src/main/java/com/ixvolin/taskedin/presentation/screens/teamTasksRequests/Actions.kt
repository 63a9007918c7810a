/*
 * Sealed set of screen intents: load the next page, refresh, accept a task, forward it to someone,
 * or wait for an employee to be picked.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.TaskId

sealed class Actions {
    object LoadNextPage : Actions()
    object Refresh : Actions()
    data class Accept(val taskId: TaskId) : Actions()
    data class Forward(val taskId: TaskId, val forwardTo: String) : Actions()
    data class WaitForSelectedEmployee(val taskId: TaskId) : Actions()
}
