/*
 * Wraps the state machine's forwardTaskAction as a suspend function object for Actions.Forward,
 * and passes the state getter and setter through unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class ForwardTaskReference(
    private val machine: TaskRequestsStateMachine
) : suspend (Actions.Forward, () -> State, SetState<State>) -> Unit {
    override suspend fun invoke(
        action: Actions.Forward,
        state: () -> State,
        setState: SetState<State>
    ) {
        machine.forwardTaskAction(action, state, setState)
    }
}
