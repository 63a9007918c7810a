/*
 * Handles Refresh actions in the builder's state by replacing the state with State.Loading.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal object RefreshBlock : (InStateBuilderBlock<State, Actions>) -> Unit {

    override fun invoke(builder: InStateBuilderBlock<State, Actions>): Unit = with(builder) {
        // The action and the current state are ignored, so any Refresh yields Loading whatever
        // came before.
        on<Actions.Refresh>(FlatMapPolicy.LATEST) { _, _, setState ->
            setState { State.Loading }
        }
    }
}
