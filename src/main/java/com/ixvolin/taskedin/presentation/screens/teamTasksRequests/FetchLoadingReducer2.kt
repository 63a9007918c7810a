package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

object FetchLoadingReducer2 : (State) -> State {
    /**
     * Ignores the previous state; always returns LoadingFromLocal.
     */
    override fun invoke(p1: State): State {
        return State.LoadingFromLocal
    }
}
