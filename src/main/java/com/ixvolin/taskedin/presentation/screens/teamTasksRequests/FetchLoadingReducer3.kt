/*
 * Discards whatever state it receives and returns State.LoadingFromLocal.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

object FetchLoadingReducer3 : (State) -> State {
    override fun invoke(currentState: State): State {
        return State.LoadingFromLocal
    }
}
