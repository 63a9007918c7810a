package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

object FetchLoadingReducer3 : (State) -> State {
    /**
     * Same result as FetchLoadingReducer2: any state becomes LoadingFromLocal.
     */
    override fun invoke(p1: State): State {
        return State.LoadingFromLocal
    }
}
