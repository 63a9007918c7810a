/*
 * Replaces the whole to-do list of the captured Success state with the list carried by the action.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class AddToDoListReducer(
    private val state: State,
    private val action: CreateTaskActions.AddToDoList
) : (State) -> State {

    override fun invoke(st: State): State {
        // Reads the constructor state rather than st, and a non-Success state throws
        // ClassCastException.
        return (state as State.Success).copy(
            toDoList = action.toDoList
        )
    }
}
