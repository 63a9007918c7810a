/*
 * Predicate that is true only for TaskDetailsState.Error, accepting any value.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

object IsErrorState : (Any) -> Boolean {
    override fun invoke(state: Any): Boolean = state is TaskDetailsState.Error
}
