package com.ixvolin.taskedin.presentation.screens.taskDetails

internal object UpdateProgressToLoading : (TaskDetailsState) -> TaskDetailsState {
    /**
     * Drops the current Success; entering Loading fetches the details again through onEnter.
     */
    override fun invoke(p1: TaskDetailsState): TaskDetailsState {
        return TaskDetailsState.Loading
    }
}
