/*
 * Predicate that is true only for values that are State.Empty.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

internal object IsEmptyState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is State.Empty
}
