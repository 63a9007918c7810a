/*
 * Removes every item from the captured Success state's to-do list whose id equals the action's
 * to-do id.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class DeleteToDoItemReducer(
    private val state: State,
    private val action:  CreateTaskActions.DeleteToDoItem
) : (State) -> State {

    override fun invoke(it: State): State {
        return (state as State.Success).copy(
            toDoList = state.toDoList.filter {
                // Here it is the lambda's list item, shadowing the invoke parameter also named it.
                it.id != action.toDo.id
            }
        )
    }
}
