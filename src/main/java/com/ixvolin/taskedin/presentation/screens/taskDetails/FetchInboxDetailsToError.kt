/*
 * Reducer that replaces any current state with Error, whatever it holds.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

internal object FetchInboxDetailsToError : (TaskDetailsState) -> TaskDetailsState {
    override fun invoke(currentState: TaskDetailsState): TaskDetailsState {
        return TaskDetailsState.Error
    }
}
