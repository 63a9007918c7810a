/*
 * Delegates an employee click to changeEmployeeSelection, passing the state getter so it reads the
 * current state when it runs; the state given to invoke goes unused.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.ixvolin.taskedin.presentation.screens.selectemployees.actions.changeEmployeeSelection

internal class EmployeeClickedReducer(
    private val action : SelectEmployeesAction.EmployeeClicked,
    private val getState: () -> SelectEmployeesState
) : (SelectEmployeesState) -> SelectEmployeesState {

    override fun invoke(state: SelectEmployeesState): SelectEmployeesState {
        return changeEmployeeSelection(action, getState)
    }

}
