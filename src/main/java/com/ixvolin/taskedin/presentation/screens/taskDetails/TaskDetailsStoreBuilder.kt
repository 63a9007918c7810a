package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

/**
 * Builds the task details store: the collectors run in every state, while fetching and playback
 * actions depend on the current state.
 */
class TaskDetailsStoreBuilder(private val machine: TaskDetailsStateMachine) :
    (FlowReduxStoreBuilder<TaskDetailsState, TaskDetailsActions>) -> Unit {
    override fun invoke(p1: FlowReduxStoreBuilder<TaskDetailsState, TaskDetailsActions>) {
        with(p1) {
            // These collectors run in every state, so messages are handled during Loading and
            // Error as well as Success. Three handlers share one key; the download handler alone
            // uses a fixed key.
            collectWhileInAnyState(machine.communicationFlow.receive(machine.communicationKey), handler = keyedCommunicationHandler(machine))
            collectWhileInAnyState(machine.communicationFlow.receive("DOWNLOAD_FILE_COMMUNICATION_KEY"), handler = downloadFileCommunicationHandler(machine))
            collectWhileInAnyState(machine.communicationFlow.receive(machine.communicationKey), handler = secondKeyedCommunicationHandler(machine))
            collectWhileInAnyState(machine.communicationFlow.receive(machine.communicationKey), handler = thirdKeyedCommunicationHandler(machine))

            inState<TaskDetailsState.Loading> {
                // Fetches on every entry into Loading, so a retry from Error or a progress update
                // triggers a new fetch.
                onEnter { getState, setState -> machine.fetchInboxDetails(getState, setState) }
            }

            inState<TaskDetailsState.Error> {
                on<TaskDetailsActions.GetInboxDetails> { _, _, setState ->
                    setState { TaskDetailsState.Loading }
                }
            }

            // These actions are handled only while in Success; in Loading or Error they have no
            // handler here.
            inState<TaskDetailsState.Success> {
                on<TaskDetailsActions.PlayRecord> { action, getState, setState ->
                    machine.onPlayRecord(action, getState, setState)
                }
                on<TaskDetailsActions.StopRecord> { action, getState, setState ->
                    machine.onStopRecord(action, getState, setState)
                }
                on<TaskDetailsActions.UpdateProgress> { action, getState, setState ->
                    machine.updateProgress(action, getState, setState)
                }
                on<TaskDetailsActions.UpdateRate> { action, getState, setState ->
                    machine.updateRate(action, getState, setState)
                }
                on<TaskDetailsActions.OnStopRepeatAction> { action, getState, setState ->
                    machine.stopRepeat(action, getState, setState)
                }
            }
        }
    }
}
