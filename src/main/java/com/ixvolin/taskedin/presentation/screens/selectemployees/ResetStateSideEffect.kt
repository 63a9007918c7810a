package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.SetState

/**
 * Side effect for resetting the state of the screen.
 * This class sets the state to Loading when the ResetState action is received.
 */
private class ResetStateSideEffect :
    suspend  (SelectEmployeesAction.ResetState, () -> SelectEmployeesState, SetState<SelectEmployeesState>) -> Unit {
    override suspend fun invoke(
        action: SelectEmployeesAction.ResetState,
        state: () -> SelectEmployeesState,
        setState: SetState<SelectEmployeesState>
    ) {
        // Drops any previous result unconditionally; neither the action nor the current state is
        // read.
        setState { Loading }
    }

}
