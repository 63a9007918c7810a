/*
 * Predicate that is true only for values that are State.Success.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

internal object IsSuccessState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is State.Success
}
