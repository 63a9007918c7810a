/*
 * Maps any SelectEmployeesState to Loading, discarding the input entirely.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

internal class ToLoading : (SelectEmployeesState) -> SelectEmployeesState {
    override fun invoke(it: SelectEmployeesState): SelectEmployeesState {
        return Loading
    }
}
