/*
 * Marks a Success state as having its selected employees saved, copying the state captured at
 * construction; any other captured state fails the cast.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

internal class SaveSelectedReducer(
    private val currentState : SelectEmployeesState
) : (SelectEmployeesState) -> SelectEmployeesState {

    override fun invoke(state: SelectEmployeesState): SelectEmployeesState {
        val oldState = currentState as Success
        return oldState.copy(isSelectedEmployeesSaved = true)
    }

}
