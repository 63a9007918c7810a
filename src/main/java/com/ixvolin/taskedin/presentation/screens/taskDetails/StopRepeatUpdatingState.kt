package com.ixvolin.taskedin.presentation.screens.taskDetails

internal class StopRepeatUpdatingState(
    private val currentState: TaskDetailsState.Success
) : (TaskDetailsState) -> TaskDetailsState {
    /**
     * Puts stop-repeat into Updating and ignores the argument; the remaining fields come from the captured
     * Success.
     */
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return currentState.copy(
            stopRepeatState = UpdatingStopRepeatState.Updating
        )
    }
}
