/*
 * Configures the task-details store. Four collectors run in every state, each filtering a
 * communication channel read by key and passing matches to a reference bound to the machine.
 * Loading fetches on entry, Error goes back to Loading on TryAgain, and Success hands its handlers
 * to taskDetailsInStateBlock.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

class TaskDetailsStoreBuilder(private val machine: TaskDetailsStateMachine) :
    (FlowReduxStoreBuilder<TaskDetailsState, TaskDetailsActions>) -> Unit {
    override fun invoke(builder: FlowReduxStoreBuilder<TaskDetailsState, TaskDetailsActions>) {
        with(builder) {
            // The progress, rate and to-do collectors read the same key, so only their filter
            // flows decide which messages each one handles.
            collectWhileInAnyState(TaskProgressFilterFlow(machine.communicationFlow.receive<Any>(machine.communicationKey))) { value, getState, setState -> OnProgressUpdatedReference(machine)(value, getState, setState) }
            collectWhileInAnyState(UriFilterFlow(machine.communicationFlow.receive<Any>("DOWNLOAD_FILE_COMMUNICATION_KEY"))) { value, getState, setState -> OnReceiveRecordUriReference(machine)(value, getState, setState) }
            collectWhileInAnyState(TaskRateFilterFlow(machine.communicationFlow.receive<Any>(machine.communicationKey))) { value, getState, setState -> OnRateUpdatedReference(machine)(value, getState, setState) }
            collectWhileInAnyState(TaskToDosFilterFlow(machine.communicationFlow.receive<Any>(machine.communicationKey))) { value, getState, setState -> OnToDosUpdatedReference(machine)(value, getState, setState) }

            inState<TaskDetailsState.Loading> {
                // Runs on every entry into Loading, including the one that follows TryAgain.
                onEnter { getState, setState -> machine.fetchInboxDetails(setState, getState, false) }
            }

            inState<TaskDetailsState.Error> {
                // TryAgain only moves the store to Loading; the fetch itself happens in Loading's
                // onEnter.
                on<TaskDetailsActions.TryAgain> { _, _, setState ->
                    setState { TaskDetailsState.Loading }
                }
            }

            inState<TaskDetailsState.Success> {
                taskDetailsInStateBlock(machine)
            }
        }
    }
}
