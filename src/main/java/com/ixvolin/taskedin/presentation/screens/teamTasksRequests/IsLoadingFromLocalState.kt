/*
 * Predicate that is true only for values that are State.LoadingFromLocal.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

internal object IsLoadingFromLocalState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is State.LoadingFromLocal
}
