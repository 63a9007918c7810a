/*
 * Forwards a start-time action, with the state snapshot getter and setter, unchanged to the state
 * machine's onSetStartTime.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SetStartTimeHandler(private val machine: CreateTaskStateMachine) {

    suspend operator fun invoke(
        time: CreateTaskActions.SetStartTime,
        snapshot: () -> State,
        state: SetState<State>,
    ) {
        // The call suspends until the machine's handler returns.
        machine.onSetStartTime(time, snapshot, state)
    }

}
