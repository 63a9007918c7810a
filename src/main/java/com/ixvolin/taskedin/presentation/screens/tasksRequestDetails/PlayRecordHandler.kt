/*
 * Adapts the state machine's onPlayRecord into a suspending handler value that takes a PlayRecord
 * action, a current-state reader and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.SetState

class PlayRecordHandler(private val machine: TaskRequestDetailsStateMachine) : suspend (TaskRequestDetailsActions.PlayRecord, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit{

    override suspend fun invoke(action: TaskRequestDetailsActions.PlayRecord, getState: () -> TaskRequestDetailsState, setState: SetState<TaskRequestDetailsState>) {
        // All three arguments go through unchanged, so any playback change comes from
        // onPlayRecord.
        machine.onPlayRecord(action, getState, setState)
    }
}
