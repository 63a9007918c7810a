/*
 * Registers, inside an in-state builder block, a reaction to TryAgain actions that resets the
 * screen to Loading and asks the machine to fetch again.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal class TryAgainActionSideEffect(
    private val outer: TaskRequestDetailsStoreBlock,
) : (InStateBuilderBlock<TaskRequestDetailsState, TaskRequestDetailsActions>) -> Unit {

    override fun invoke(inState: InStateBuilderBlock<TaskRequestDetailsState, TaskRequestDetailsActions>) {
        inState.on<TaskRequestDetailsActions.TryAgain>(FlatMapPolicy.LATEST) { action, _, setState ->
            setState { TaskRequestDetailsState.Loading }
            // No fetch happens here; a new Fetch with the same taskId is dispatched back through
            // the machine.
            outer.machine.dispatch(TaskRequestDetailsActions.Fetch(action.taskId))
        }
    }
}
