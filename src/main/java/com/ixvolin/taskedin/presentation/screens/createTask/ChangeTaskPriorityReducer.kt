/*
 * Copies the priority carried by the action into the captured Success state; the st argument
 * passed to invoke is ignored.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class ChangeTaskPriorityReducer(
    private val state: State,
    private val action: CreateTaskActions.ChangeTaskPriority
) : (State) -> State {

    override fun invoke(st: State): State {
        // The cast fails with ClassCastException for any non-Success state.
        return (state as State.Success).copy(
            priority = action.taskPriority
        )
    }
}
