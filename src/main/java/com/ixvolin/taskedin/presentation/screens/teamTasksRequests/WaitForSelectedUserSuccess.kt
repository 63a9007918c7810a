/*
 * Returns the captured Success state with taskIdToForward taken from the action, ignoring the
 * argument; a captured state that isn't Success throws ClassCastException.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

class WaitForSelectedUserSuccess( private val currentState: State, private val employee : Actions.WaitForSelectedEmployee) : (State) -> State {
    override fun invoke(it: State): State = (currentState as State.Success).copy(taskIdToForward = employee.taskId)
}
