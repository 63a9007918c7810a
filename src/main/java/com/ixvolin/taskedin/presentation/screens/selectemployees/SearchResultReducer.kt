/*
 * Puts a search result list into the first field of a Success state's employeesData, built from
 * the captured state rather than the invoked argument.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

internal class SearchResultReducer(
    private val currentState : SelectEmployeesState,
    private val resultList : List<*>
) : (SelectEmployeesState) -> SelectEmployeesState {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: SelectEmployeesState): SelectEmployeesState {
        val oldState = currentState as Success
        return oldState.copy(employeesData = oldState.employeesData.copy(resultList as List<Nothing>))
    }

}
