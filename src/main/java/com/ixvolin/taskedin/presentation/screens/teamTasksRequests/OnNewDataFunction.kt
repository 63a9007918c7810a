/*
 * Wraps the machine's onNewData as a suspend function that forwards an incoming TaskRequestsData
 * with the state getter and setter unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class OnNewDataFunction(
    private val machine: TaskRequestsStateMachine,
) : suspend (
    TaskRequestsData,
    () -> State,
    SetState<State>,
) -> Unit {

    override suspend fun invoke(
        action: TaskRequestsData,
        currentState: () -> State,
        actions: SetState<State>,
    ) = this.machine.onNewData(action, currentState, actions)
}
