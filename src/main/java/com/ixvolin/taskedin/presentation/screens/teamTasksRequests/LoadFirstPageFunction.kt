/*
 * Wraps the machine's loadFirstPage as a suspend function of a current-state getter and a state
 * setter, usable as an onEnter block.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class LoadFirstPageFunction(
    private val machine: TaskRequestsStateMachine,
) : suspend (
    () -> State,
    SetState<State>,
) -> Unit {

    override suspend fun invoke(
        currentState: () -> State,
        actions: SetState<State>,
    ) = this.machine.loadFirstPage(currentState, actions)
}
