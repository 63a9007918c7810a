/*
 * Connects the inbox details state machine to a FlowRedux store. Each handler is a method on the
 * injected machine, and this block only decides when each one runs. Channel subscriptions stay
 * active in every state, while each action is handled only in the state listed for it.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

internal class InboxDetailsStoreBuilderBlock(
    private val machine: InboxDetailsStateMachine
) : (FlowReduxStoreBuilder<InboxDetailsState, InboxDetailsActions>) -> Unit {
    override fun invoke(
        storeBuilder: FlowReduxStoreBuilder<InboxDetailsState, InboxDetailsActions>
    ) {
        // Messages are selected by string key, so each key here must match the key the sender
        // uses. The machine's communicationKey is also subscribed a second time below, for
        // handleCommunicationResult.
        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive(machine.communicationKey),
            machine::handleCommunication
        )
        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive("ESTIMATION_DURATION_KEY"),
            machine::updateEstimationDuration
        )
        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive("ACTUAL_DURATION_KEY"),
            machine::updateActualDuration
        )
        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive("DOWNLOAD_FILE_COMMUNICATION_KEY"),
            machine::downloadFile
        )
        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive(machine.communicationKey),
            machine::handleCommunicationResult
        )
        storeBuilder.inState<InboxDetailsState.InitialStateGet> {
            on<InboxDetailsActions.Fetch> { action, state, setState ->
                machine.fetchInboxDetails(action, setState, state)
            }
        }
        storeBuilder.inState<InboxDetailsState.MoveToDosGet> {
            // MoveToDos is turned into a Fetch for the same task id, with the extra true argument
            // that the plain Fetch path leaves off.
            on<InboxDetailsActions.MoveToDos> { action, state, setState ->
                machine.fetchInboxDetails(
                    InboxDetailsActions.Fetch(action.taskId),
                    setState,
                    state,
                    true
                )
            }
        }
        storeBuilder.inState<InboxDetailsState.Success> {
            // LATEST cancels a handler that is still running for this action when a newer one
            // arrives, so only the latest player request keeps going.
            on<InboxDetailsActions.InitPlayer>(FlatMapPolicy.LATEST, machine::initPlayer)
            on<InboxDetailsActions.PlayRecord>(FlatMapPolicy.LATEST, machine::playRecord)
            on<InboxDetailsActions.StopRecord>(FlatMapPolicy.LATEST, machine::stopRecord)

            // Reads the state at send time and passes the to-do part of the loaded details to
            // forwardCommunication. The cast expects the state to still be Success.
            on<InboxDetailsActions.SetToDosData>(FlatMapPolicy.LATEST) { _, state, _ ->
                machine.forwardCommunication.send(
                    (state() as InboxDetailsState.Success).taskDetails.toDosData
                )
            }

            on<InboxDetailsActions.SetHistoryLogData>(FlatMapPolicy.LATEST) { _, state, _ ->
                machine.forwardCommunication.send(
                    (state() as InboxDetailsState.Success).taskDetails.historyLogList
                )
            }

            on<InboxDetailsActions.UpdateProgress>(FlatMapPolicy.LATEST) { action, state, set ->
                machine.updateProgress(action, state, set)
            }

            on<InboxDetailsActions.Refresh>(FlatMapPolicy.LATEST) { action, state, set ->
                when (val currentState = state()) {
                    is InboxDetailsState.Success -> {
                        // Refresh reloads only while the state is still Success. Any other state
                        // matches no branch, so the action does nothing.
                        machine.fetchInboxDetails(
                            InboxDetailsActions.Fetch(action.taskId),
                            set,
                            state,
                            true
                        )
                    }
                }
            }
        }
    }
}
