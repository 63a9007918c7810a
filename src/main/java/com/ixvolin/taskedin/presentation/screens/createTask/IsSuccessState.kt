/*
 * Predicate object, callable as a function, that reports whether a State is Success.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal object IsSuccessState : (State) -> Boolean {

    override fun invoke(state: State): Boolean {
        return state is State.Success
    }

}
