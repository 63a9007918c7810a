/*
 * Exposes the machine's loadNextPage as a suspend function object that handles
 * Actions.LoadNextPage.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class LoadNextPageReference(
    private val machine: TaskRequestsStateMachine
) : suspend (
    Actions.LoadNextPage,
    () -> State,
    SetState<State>
) -> Unit {
    override suspend fun invoke(
        action: Actions.LoadNextPage,
        state: () -> State,
        setState: SetState<State>
    ) {
        // Any paging work and state updates happen inside loadNextPage, since this class only
        // forwards its three arguments.
        machine.loadNextPage(action, state, setState)
    }
}
