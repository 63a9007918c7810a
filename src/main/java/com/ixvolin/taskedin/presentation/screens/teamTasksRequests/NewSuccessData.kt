/*
 * Replaces whatever state it gets with a fresh Success holding the given data.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

class NewSuccessData(private val data: TaskRequestsData) : (State) -> State {
    override fun invoke(it: State): State = State.Success(data)
}
