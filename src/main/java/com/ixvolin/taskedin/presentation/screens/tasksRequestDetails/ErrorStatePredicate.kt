/*
 * Function object that returns true only when the given state is TaskRequestDetailsState.Error.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

internal object ErrorStatePredicate : Function1<TaskRequestDetailsState, Boolean> {
    override fun invoke(state: TaskRequestDetailsState): Boolean = state is TaskRequestDetailsState.Error
}
