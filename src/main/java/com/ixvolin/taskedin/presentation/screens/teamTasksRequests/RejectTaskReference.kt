/*
 * Adapts the machine's rejectTask into a suspend function object that takes a RejectTaskState
 * instead of an action, together with the state getter and setter.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState

internal class RejectTaskReference(
    private val machine: TaskRequestsStateMachine
) : suspend (RejectTaskState, () -> State, SetState<State>) -> Unit {
    override suspend fun invoke(
        rejectState: RejectTaskState,
        state: () -> State,
        setState: SetState<State>
    ) {
        machine.rejectTask(rejectState, state, setState)
    }
}
