/*
 * Routes each task-details action to a handler, mostly methods of the given machine, all
 * registered with the LATEST policy. Some handlers send a slice of the loaded details through the
 * machine's forwardCommunication, while Refresh marks the state as refreshing before fetching
 * again.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal fun InStateBuilderBlock<TaskDetailsState, TaskDetailsActions>.taskDetailsInStateBlock(
    machine: TaskDetailsStateMachine
) {

    on<TaskDetailsActions.InitPlayer>(FlatMapPolicy.LATEST, machine::onInitPlayer)
    on<TaskDetailsActions.PlayRecord>(FlatMapPolicy.LATEST, machine::onPlayRecord)
    on<TaskDetailsActions.StopRecord>(FlatMapPolicy.LATEST, machine::onStopRecord)
    // The cast assumes the current state is Success; in any other state it throws
    // ClassCastException and nothing is sent.
    on<TaskDetailsActions.SetToDosData>(FlatMapPolicy.LATEST) { _, getState, _ ->
        machine.forwardCommunication.send((getState() as TaskDetailsState.Success).taskDetails.toDosData)
    }
    on<TaskDetailsActions.SetHistoryLogData>(FlatMapPolicy.LATEST) { _, getState, _ ->
        machine.forwardCommunication.send((getState() as TaskDetailsState.Success).taskDetails.historyLogList)
    }
    on<TaskDetailsActions.UpdateProgress>(FlatMapPolicy.LATEST) { action, getState, setState ->
        machine.updateProgress(
            action = action,
            getState = getState,
            setState = setState
        )
    }
    on<TaskDetailsActions.UpdateRate>(FlatMapPolicy.LATEST) { action, getState, setState ->
        machine.updateRate(
            action = action,
            getState = getState,
            setState = setState
        )
    }
    on<TaskDetailsActions.StopRepeat>(FlatMapPolicy.LATEST, machine::stopRepeat)
    on<TaskDetailsActions.SendUpdatedDataBack>(FlatMapPolicy.LATEST, machine::sendUpdatedDataBack)
    on<TaskDetailsActions.Refresh>(FlatMapPolicy.LATEST) { _, getState, setState ->
        val state = getState()
        // Only already loaded details are refreshed.
        if (state is TaskDetailsState.Success) {
            // Setting the flag first lets observers see refreshing while the fetch runs;
            // fetchInboxDetails gets both getState and setState, so it can read this copy and
            // replace it.
            setState { state.copy(isRefreshing = true) }

            machine.fetchInboxDetails(setState, getState, true)
        }
    }
}
