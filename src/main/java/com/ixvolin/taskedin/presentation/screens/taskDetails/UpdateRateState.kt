/*
 * Writes the action's rate into the task state held by the Success captured at construction,
 * ignoring the reducer argument.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.domain.entities.TaskRate
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi

internal class UpdateRateState(private val currentState: TaskDetailsState.Success,
                              private val taskState: TaskStateUi,
                              private val action: TaskDetailsActions.UpdateRate) : (TaskDetailsState) -> TaskDetailsState {
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        return (currentState as TaskDetailsState.Success).run {
            // Only Completed and Ended task states get the rate, converted to Double and wrapped
            // in TaskRate, so a rate of 4 becomes TaskRate(4.0). Any other state is stored
            // unchanged. The taskState passed in replaces the task's current one either way.
            copy(
                taskDetails = taskDetails.copy(
                    taskStateUi = when (taskState) {
                        is TaskStateUi.Completed -> taskState.copy(
                            rateValue = TaskRate(action.rate.toDouble()),
                        )
                        is TaskStateUi.Ended -> taskState.copy(
                            rateValue = TaskRate(action.rate.toDouble()),
                        )
                        else -> taskState
                    }
                )
            )
        }
    }
}
