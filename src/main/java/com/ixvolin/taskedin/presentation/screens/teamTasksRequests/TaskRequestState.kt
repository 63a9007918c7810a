/*
 * Models a task request's lifecycle: pending, an action in progress, or an action already taken.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

sealed class TaskRequestState {
	object Pending : TaskRequestState()
	data class PerformingAction(val actionType: Action) : TaskRequestState()
	data class ActionTaken(val actionType: Action) : TaskRequestState()
}
