package com.ixvolin.taskedin.presentation.screens.taskDetails

/**
 * Copy current state and change isPlaying to true
 */
internal class SuccessPlayingCopy(
    private val currentState: TaskDetailsState
) : Function1<TaskDetailsState, TaskDetailsState> {
    override fun invoke(it: TaskDetailsState): TaskDetailsState {
        // Ignores the passed state; throws ClassCastException unless the captured state is
        // Success.
        return (currentState as TaskDetailsState.Success).copy(isPlaying = true)
    }
}
