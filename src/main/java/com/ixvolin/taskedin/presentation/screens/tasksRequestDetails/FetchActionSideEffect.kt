/*
 * Registers, inside an in-state builder block, a reaction to Fetch actions that calls the outer
 * store block's machine.fetchDetails.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal class FetchActionSideEffect(
    private val outer: TaskRequestDetailsStoreBlock,
) : (InStateBuilderBlock<TaskRequestDetailsState, TaskRequestDetailsActions>) -> Unit {

    override fun invoke(inState: InStateBuilderBlock<TaskRequestDetailsState, TaskRequestDetailsActions>) {
        // FlatMapPolicy.LATEST is applied to overlapping Fetch actions; the state-reader parameter
        // is ignored, since fetchDetails only needs the action and setter.
        inState.on<TaskRequestDetailsActions.Fetch>(FlatMapPolicy.LATEST) { action, _, setState ->
            outer.machine.fetchDetails(action, setState)
        }
    }
}
