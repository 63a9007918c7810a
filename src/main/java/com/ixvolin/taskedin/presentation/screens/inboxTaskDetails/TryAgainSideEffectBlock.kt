/*
 * Registers a TryAgain handler when applied to an in-state builder, reaching the machine through
 * the outer block to dispatch a Fetch.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

class TryAgainSideEffectBlock(
    private val outer: InboxDetailsStateMachineBlock
) : (InStateBuilderBlock<InboxDetailsState, InboxDetailsActions>) -> Unit {

    override fun invoke(
        builder: InStateBuilderBlock<InboxDetailsState, InboxDetailsActions>
    ) {
        // On retry: switch to loading, then fetch the task again
        builder.on<InboxDetailsActions.TryAgain>(FlatMapPolicy.LATEST) { action, _, setState ->
            setState { InboxDetailsState.Loading }
            // Fetch reuses the TryAgain action's taskId, so the same task is requested again.
            outer.machine.dispatch(
                InboxDetailsActions.Fetch(action.taskId)
            )
        }
    }
}
