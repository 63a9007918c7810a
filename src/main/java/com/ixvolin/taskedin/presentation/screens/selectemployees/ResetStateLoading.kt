/*
 * Standalone suspend handler for ResetState that discards its action and never reads the state
 * getter.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.SetState

internal class ResetStateLoading : suspend (SelectEmployeesAction.ResetState, () -> SelectEmployeesState, SetState<SelectEmployeesState>) -> Unit {
    override suspend fun invoke(
        action: SelectEmployeesAction.ResetState,
        getState: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        // The setter's lambda ignores the previous state, so the result is Loading every time.
        setState { Loading }
    }
}
