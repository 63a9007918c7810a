/*
 * Wraps the machine's waitForSelectedUserToForward as a suspend function object that handles
 * Actions.WaitForSelectedEmployee.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState

internal class WaitForSelectedUserReference(
    private val machine: TaskRequestsStateMachine
) : suspend (Actions.WaitForSelectedEmployee, () -> State, SetState<State>) -> Unit {
    override suspend fun invoke(
        action: Actions.WaitForSelectedEmployee,
        state: () -> State,
        setState: SetState<State>
    ) {
        // This class connects the WaitForSelectedEmployee action to the machine method with a
        // differently named target, and forwards all three arguments unchanged.
        machine.waitForSelectedUserToForward(action, state, setState)
    }
}
