package com.ixvolin.taskedin.presentation.screens.taskDetails

internal class FetchInboxDetailsToSuccess(
    private val taskDetailsUi: TaskDetailsUi,
) : (TaskDetailsState) -> TaskDetailsState {
    /**
     * Builds a fresh Success and ignores the argument. The stop-repeat option starts shown or hidden
     * according to the fetched task.
     */
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return TaskDetailsState.Success(
            taskDetails = taskDetailsUi,
            stopRepeatState = UpdatingStopRepeatState.Default(taskDetailsUi.endedTasksRepetition.showStopRepartition),
            isRefreshing = false
        )
    }
}
