/*
 * Wires up the task request details store. A Uri message stream is collected in every state.
 * Loading and Error each get one side-effect block, built from this object rather than the
 * machine. Success handles player, to-do, approve and refresh actions, plus the forward and reject
 * flows.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import android.net.Uri
import com.ixvolin.taskedin.Communication

// Store specification of the task request details state machine.
internal class TaskRequestDetailsStoreBlock(val machine: TaskRequestDetailsStateMachine, private val communication: Communication) : (FlowReduxStoreBuilder<TaskRequestDetailsState, TaskRequestDetailsActions>) -> Unit {
    override fun invoke(
        block: FlowReduxStoreBuilder<TaskRequestDetailsState, TaskRequestDetailsActions>
    ) {
        // The message collection below runs in every state, so messages under this key reach
        // RecordUriHandler during Loading and Error too.
        val taskRequestDetailsCommunicationFlow =
            communication.receive<Uri>("DOWNLOAD_FILE_COMMUNICATION_KEY")

        with(block) {
            collectWhileInAnyState(taskRequestDetailsCommunicationFlow, block = RecordUriHandler(machine))

            inState<TaskRequestDetailsState.Loading>(FetchActionSideEffect(this@TaskRequestDetailsStoreBlock))
            inState<TaskRequestDetailsState.Error>(TryAgainActionSideEffect(this@TaskRequestDetailsStoreBlock))
            // Every action handler below is registered only under Success, so these actions do
            // nothing while the state is Loading or Error.
            inState<TaskRequestDetailsState.Success> {
                on<TaskRequestDetailsActions.InitPlayer>(
                    block = InitPlayerHandler(machine),
                )

                on<TaskRequestDetailsActions.PlayRecord>(
                    block = PlayRecordHandler(machine),
                )

                on<TaskRequestDetailsActions.StopRecord>(
                    block = StopRecordHandler(machine),
                )

                // The cast holds because this handler runs only in Success; the state is read at
                // dispatch time, and its to-do data goes out on the machine's forward channel.
                on<TaskRequestDetailsActions.SetToDosData> { _, getState, _ ->
                    machine.forwardCommunication.send((getState() as TaskRequestDetailsState.Success).taskDetails.toDosData)
                }

                on<TaskRequestDetailsActions.ApproveTask>(
                    block = ApproveTaskHandler(machine),
                )

                // Refresh reuses fetchDetails by wrapping its taskId in a Fetch action, and passes
                // setState so the fetch writes its states directly.
                on<TaskRequestDetailsActions.Refresh> { action, _, setState ->
                    machine.fetchDetails(TaskRequestDetailsActions.Fetch(action.taskId), setState)
                }

                // Forward and reject are driven by flows on the machine, not by actions; their
                // collection stops as soon as the state leaves Success.
                collectWhileInState(
                    machine.forwardTaskFlow,
                    block = ForwardTaskHandler(machine),
                )

                collectWhileInState(
                    machine.rejectTaskFlow,
                    block = RejectTaskHandler(machine)
                )
            }
        }
    }
}
