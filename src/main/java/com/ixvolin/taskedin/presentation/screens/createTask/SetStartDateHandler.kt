/*
 * Forwards a start-date action, with the state snapshot getter and setter, unchanged to the state
 * machine's onSetStartDate.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SetStartDateHandler(private val machine: CreateTaskStateMachine) {

    suspend operator fun invoke(
        date: CreateTaskActions.SetStartDate,
        snapshot: () -> State,
        state: SetState<State>,
    ) {
        // The call suspends until the machine's handler returns.
        machine.onSetStartDate(date, snapshot, state)
    }

}
