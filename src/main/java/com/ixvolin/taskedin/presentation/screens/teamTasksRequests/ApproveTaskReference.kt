/*
 * Wraps the state machine's approveTaskAction as a suspend function object that takes an Accept
 * action, a state getter and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class ApproveTaskReference(
    private val machine: TaskRequestsStateMachine
) : suspend (Actions.Accept, () -> State, SetState<State>) -> Unit {
    override suspend fun invoke(
        action: Actions.Accept,
        state: () -> State,
        setState: SetState<State>
    ) {
        machine.approveTaskAction(action, state, setState)
    }
}
