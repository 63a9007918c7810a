/*
 * Adapts the state machine's onStopRecord into a suspending handler value that takes a StopRecord
 * action, a current-state reader and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.SetState

class StopRecordHandler(private val machine: TaskRequestDetailsStateMachine) : suspend (TaskRequestDetailsActions.StopRecord, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit{

    override suspend fun invoke(action: TaskRequestDetailsActions.StopRecord, getState: () -> TaskRequestDetailsState, setState: SetState<TaskRequestDetailsState>) {
        // All three arguments go through unchanged, so any stop behaviour comes from onStopRecord.
        machine.onStopRecord(action, getState, setState)
    }
}
