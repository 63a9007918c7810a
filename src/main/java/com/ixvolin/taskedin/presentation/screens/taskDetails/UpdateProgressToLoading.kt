/*
 * Reducer that drops whatever state is current and returns Loading.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

internal object UpdateProgressToLoading : (TaskDetailsState) -> TaskDetailsState {
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return TaskDetailsState.Loading
    }
}
