/*
 * Adapts onUserSelected into a suspend function object whose first argument is the list of chosen
 * employees instead of an action.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

internal class OnUserSelectedReference(
    private val machine: TaskRequestsStateMachine
) : suspend (List<EmployeeUi>, () -> State, SetState<State>) -> Unit {
    override suspend fun invoke(
        selectedUsers: List<EmployeeUi>,
        state: () -> State,
        setState: SetState<State>
    ) {
        // The list is passed on as given, so an empty list is passed on too.
        machine.onUserSelected(selectedUsers, state, setState)
    }
}
