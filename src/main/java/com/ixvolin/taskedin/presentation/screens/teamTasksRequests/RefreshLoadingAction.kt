/*
 * Does the same Refresh-to-Loading transition as RefreshInStateBlock, but as a standalone suspend
 * function object.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class RefreshLoadingAction : suspend (
    Actions.Refresh,
    () -> State,
    SetState<State>
) -> Unit {
    override suspend operator fun invoke(
        action: Actions.Refresh,
        state: () -> State,
        setState: SetState<State>
    ) {
        // The current state and the action are both ignored.
        setState { State.Loading }
    }
}
