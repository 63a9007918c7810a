/*
 * Turns each update-record-timer action into one call to the state machine, keeping the timer
 * logic in the machine.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class UpdateRecordTimerHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Each timer action causes exactly one onUpdateRecordTimer call, and the machine reads the
     * latest State through snapshot whenever it needs it.
     */
    suspend operator fun invoke(
        timer: CreateTaskActions.UpdateRecordTimer,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onUpdateRecordTimer(timer, snapshot, state)
}
