/*
 * Adapts the machine's fetch to a suspend function that takes a current-state getter and a state
 * setter, so it can serve as an onEnter block.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class FetchFunction(
    private val machine: TaskRequestsStateMachine,
) : suspend (
    () -> State,
    SetState<State>,
) -> Unit {

    override suspend fun invoke(
        currentState: () -> State,
        actions: SetState<State>,
    ) = this.machine.fetch(currentState, actions)
}
