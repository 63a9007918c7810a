/*
 * Adapts the state machine's rejectTask into a suspending handler value that takes a
 * RejectTaskState, a current-state reader and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.rejecttasks.RejectTaskState

class RejectTaskHandler(private val machine: TaskRequestDetailsStateMachine) : suspend (RejectTaskState, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit{

    override suspend fun invoke(rejectState: RejectTaskState, getState: () -> TaskRequestDetailsState, setState: SetState<TaskRequestDetailsState>) {
        // The reject state is passed as given; it is neither checked nor copied here, so
        // rejectTask does all the work.
        machine.rejectTask(rejectState, getState, setState)
    }
}
