/*
 * Forwards the list of selected employees, with the state snapshot getter and setter, unchanged to
 * the state machine's onEmployeesSelected.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

internal class EmployeesSelectedHandler(private val machine: CreateTaskStateMachine) {

    suspend operator fun invoke(
        list: List<EmployeeUi>,
        snapshot: () -> State,
        state: SetState<State>,
    ) {
        // The call suspends until the machine's handler returns.
        machine.onEmployeesSelected(list, snapshot, state)
    }

}
