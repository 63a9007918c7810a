/*
 * Sets the isRepeat flag of the captured Success state from the action, leaving repeat type, end
 * date and every other field as they were.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class ChangeRepeatStateReducer(
    private val state: State,
    private val action: CreateTaskActions.ChangeRepeatState
) : (State) -> State {

    override fun invoke(st: State): State {
        return (state as State.Success).copy(
            isRepeat = action.isRepeat
        )
    }
}
