/*
 * Ignores the current state and always returns State.LoadingFromLocal.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

object FetchLoadingReducer2 : (State) -> State {
    override fun invoke(currentState: State): State {
        return State.LoadingFromLocal
    }
}
