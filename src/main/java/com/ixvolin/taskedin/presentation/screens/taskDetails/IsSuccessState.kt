/*
 * Predicate that is true only for TaskDetailsState.Success, accepting any value.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

object IsSuccessState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is TaskDetailsState.Success
}
