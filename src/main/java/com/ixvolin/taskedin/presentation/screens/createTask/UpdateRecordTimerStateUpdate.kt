/*
 * Copies the elapsed milliseconds from the action into a Success state. The constructor's state is
 * the base, and the invoked argument is ignored.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class UpdateRecordTimerStateUpdate(
    private val state: State,
    private val action: CreateTaskActions.UpdateRecordTimer
) : (State) -> State {
    override fun invoke(it: State): State {
        return (state as State.Success).copy(
            recordedTime = action.recordedTime
        )
    }
}
