package com.ixvolin.taskedin.presentation.screens.taskDetails

internal class StopRepeatUpdatingState(
    private val currentState: TaskDetailsState.Success
) : (TaskDetailsState) -> TaskDetailsState {
    /**
     * Puts stop-repeat into Updating and ignores p1; the remaining fields come from the captured
     * Success.
     */
    override fun invoke(p1: TaskDetailsState): TaskDetailsState {
        return currentState.copy(
            stopRepeatState = UpdatingStopRepeatState.Updating
        )
    }
}
