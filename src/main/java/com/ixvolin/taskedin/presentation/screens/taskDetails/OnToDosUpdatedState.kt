/*
 * Swaps new to-do data into the task details of the Success captured at construction, ignoring the
 * reducer argument.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

internal class OnToDosUpdatedState(
    private val currentState: TaskDetailsState,
    private val toDosData: TaskToDosData
) : (TaskDetailsState) -> TaskDetailsState {
    override fun invoke(state: TaskDetailsState): TaskDetailsState {
        // The cast throws unless the captured state is Success; all other fields stay unchanged.
        return (currentState as TaskDetailsState.Success).run {
            copy(
                taskDetails = taskDetails.copy(
                    toDosData = toDosData
                )
            )
        }
    }
}
