/*
 * Marks a loaded details state as busy rejecting: copies the Success state captured at
 * construction, ignoring the argument, with type holding R.string.rejecting.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.ixvolin.taskedin.R

internal class RejectTaskInProgress(
    private val currentState: TaskRequestDetailsState
) : (TaskRequestDetailsState) -> TaskRequestDetailsState {
    override fun invoke(it: TaskRequestDetailsState): TaskRequestDetailsState {
        return (currentState as TaskRequestDetailsState.Success).copy(
            type = Type(
                R.string.rejecting
            )
        )
    }
}
