package com.ixvolin.taskedin.presentation.screens.selectemployees

/**
 * Uses the state captured at creation, not the one passed in. That state must be Success, or the
 * cast throws ClassCastException.
 */
internal class DepartmentCheckedReducer(
    private val currentState : SelectEmployeesState,
    private val newDepartmentsList : List<*>,
    private val newSelectedList : List<*>
) : (SelectEmployeesState) -> SelectEmployeesState {

    // The lists are handed in untyped, so they are cast to fit the copied fields
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SelectEmployeesState): SelectEmployeesState {
        val oldState = currentState as Success
        // The first positional argument is employeesData and the second is the selected list.
        // Casting to List<Nothing> is unchecked, so wrong element types fail only when read.
        return oldState.copy(
            oldState.employeesData.copy(newDepartmentsList as List<Nothing>),
            newSelectedList as List<Nothing>
        )
    }

}
