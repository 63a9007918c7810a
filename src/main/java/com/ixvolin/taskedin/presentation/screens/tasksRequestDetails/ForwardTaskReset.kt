/*
 * Returns the Success state captured at construction with type set to null, undoing the label
 * ForwardTaskInProgress sets; the function argument is ignored.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

// Clears the in-progress action label.
internal class ForwardTaskReset(
    private val currentState: TaskRequestDetailsState
) : (TaskRequestDetailsState) -> TaskRequestDetailsState {
    override fun invoke(it: TaskRequestDetailsState): TaskRequestDetailsState {
        return (currentState as TaskRequestDetailsState.Success).copy(
            type = null
        )
    }
}
