package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.SetState

/**
 * Side effect to handle the [SelectEmployeesAction.EmployeeClicked] action.
 * <p>
 * This class is responsible for handling the logic when an employee is clicked. It delegates the
 * actual click handling logic to the [SelectEmployeeStateMachine.onEmployeeClicked] method.
 * <p>
 * @property machine The [SelectEmployeeStateMachine] to which the employee click action is delegated.
 */
private class EmployeeClickedSideEffect(private val machine: SelectEmployeeStateMachine) :
    suspend (SelectEmployeesAction.EmployeeClicked, () -> SelectEmployeesState, SetState<SelectEmployeesState>) -> Unit {
    override suspend fun invoke(
        action: SelectEmployeesAction.EmployeeClicked,
        state: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        // The state getter is passed instead of a snapshot, so onEmployeeClicked reads the state
        // as it is when needed, even after suspending.
        machine.onEmployeeClicked(action, state, setState)
    }

}
