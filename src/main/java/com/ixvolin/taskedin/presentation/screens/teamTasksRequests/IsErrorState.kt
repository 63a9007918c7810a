/*
 * Predicate that is true only for values that are State.Error.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

internal object IsErrorState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is State.Error
}
