/*
 * Predicate that is true only for TaskDetailsState.Loading, accepting any value.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

object IsLoadingState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is TaskDetailsState.Loading
}
