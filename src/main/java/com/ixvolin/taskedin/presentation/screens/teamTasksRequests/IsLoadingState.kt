/*
 * Predicate that is true only for values that are State.Loading.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

internal object IsLoadingState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is State.Loading
}
