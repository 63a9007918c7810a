/*
 * Entering the state a builder describes starts an inbox details fetch on the held
 * TaskDetailsStateMachine.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.InStateBuilderBlock

/**
 * Fetches inbox details when the state is entered
 */
internal class InboxDetailsOnEnter(
    private val inboxDetailsStateMachine: TaskDetailsStateMachine
) : (InStateBuilderBlock<TaskDetailsState, TaskDetailsActions>) -> Unit {
    override fun invoke(
        builder: InStateBuilderBlock<TaskDetailsState, TaskDetailsActions>
    ) {
        // The handler hands setState before getMachineState to fetchInboxDetails, the reverse of
        // the lambda's order, and passes false as the last argument.
        builder.onEnter { getMachineState, setState ->
            inboxDetailsStateMachine.fetchInboxDetails(setState, getMachineState, false)
        }
    }
}
