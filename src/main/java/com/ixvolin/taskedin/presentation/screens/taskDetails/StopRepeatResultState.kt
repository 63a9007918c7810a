/*
 * Turns the outcome of a stop-repeat request into the next Success state, ignoring the reducer
 * argument and building on the Success captured at construction.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure

internal class StopRepeatResultState(
    private val result: Either<AppFailure, Any>,
    private val currentState: TaskDetailsState.Success,
) : (TaskDetailsState) -> TaskDetailsState {
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return when (result) {
            is Either.Right -> {
                // On Right the stop-repeat option is hidden, and the task's repetition flag is
                // cleared to match.
                val stopRepeatState = UpdatingStopRepeatState.Default(false)
                val taskDetails = currentState.taskDetails.copy(
                    endedTasksRepetition = currentState.taskDetails.endedTasksRepetition.copy(
                        showStopRepartition = false,
                    )
                )
                currentState.copy(
                    stopRepeatState = stopRepeatState,
                    taskDetails = taskDetails
                )
            }
            is Either.Left -> {
                // On Left the option is shown again, and the task details stay as they were.
                val stopRepeatState = UpdatingStopRepeatState.Default(true)
                currentState.copy(
                    stopRepeatState = stopRepeatState
                )
            }
        }
    }
}
