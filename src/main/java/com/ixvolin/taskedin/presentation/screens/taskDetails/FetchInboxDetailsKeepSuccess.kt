/*
 * Returns the captured state, cast to Success, with refreshing cleared, ignoring the argument; the
 * cast throws for any other state.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

internal class FetchInboxDetailsKeepSuccess(
    private val currentState: TaskDetailsState
) : (TaskDetailsState) -> TaskDetailsState {
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return (currentState as TaskDetailsState.Success).copy(
            isRefreshing = false
        )
    }
}
