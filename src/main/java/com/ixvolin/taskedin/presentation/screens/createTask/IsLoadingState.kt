/*
 * Predicate object, callable as a function, that reports whether a State is Loading.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal object IsLoadingState : (State) -> Boolean {

    override fun invoke(state: State): Boolean {
        return state is State.Loading
    }

}
