/*
 * A stateless singleton installs a TryAgain handler on a state builder, resetting the screen to
 * Loading whatever state it was in.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

/**
 * On try again, switches the state back to loading
 */
internal object TryAgainSideEffect : (InStateBuilderBlock<TaskDetailsState, TaskDetailsActions>) -> Unit {
    override fun invoke(
        builder: InStateBuilderBlock<TaskDetailsState, TaskDetailsActions>
    ) {
        // The LATEST policy is applied to TryAgain actions, and the setState lambda ignores the
        // previous state so that Loading always replaces it.
        builder.on<TaskDetailsActions.TryAgain>(FlatMapPolicy.LATEST) { _, _, setState ->
            setState { TaskDetailsState.Loading }
        }
    }
}
