/*
 * Replaces the first field of a Success state's employeesData with newList, working from the state
 * captured at construction rather than the invoked argument; a non-Success capture throws
 * ClassCastException.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

internal class DepartmentClickedReducer(
    private val currentState : SelectEmployeesState,
    private val newList : List<*>
) : (SelectEmployeesState) -> SelectEmployeesState {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SelectEmployeesState): SelectEmployeesState {
        val oldState = currentState as Success
        return oldState.copy(employeesData = oldState.employeesData.copy(newList as List<Nothing>))
    }

}
