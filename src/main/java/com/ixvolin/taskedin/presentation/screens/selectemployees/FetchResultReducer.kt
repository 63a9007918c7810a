/*
 * Ignores the current state and replaces it whole with the fetch outcome supplied at construction.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

internal class FetchResultReducer(
    private val fetchResult : SelectEmployeesState
) : (SelectEmployeesState) -> SelectEmployeesState {

    override fun invoke(state: SelectEmployeesState): SelectEmployeesState {
        return fetchResult
    }

}
