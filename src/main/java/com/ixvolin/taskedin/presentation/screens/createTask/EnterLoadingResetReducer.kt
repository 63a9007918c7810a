/*
 * Resets the screen to a default Success state, ignoring the incoming state entirely.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal object EnterLoadingResetReducer : (State) -> State {

    override fun invoke(state: State): State {
        return State.Success()
    }
}
