/*
 * Returns the captured Success state copied with new data, ignoring the argument; a captured state
 * that isn't Success throws ClassCastException.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

class CopySuccessData(private val currentState: State, private val data: TaskRequestsData) : (State) -> State {
    override fun invoke(it: State): State = (currentState as State.Success).copy(data = data)
}
