/*
 * Ignores the current state and always returns State.Empty.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

object OnNewDataEmptyReducer : (State) -> State {
    override fun invoke(currentState: State): State {
        return State.Empty
    }
}
