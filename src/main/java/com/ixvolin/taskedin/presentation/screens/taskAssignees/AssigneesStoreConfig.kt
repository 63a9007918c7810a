/*
 * Wires the assignees screen's state machine into the store builder: each action is accepted only
 * in the states listed here and passed to the matching AssigneesMachine method, which publishes
 * new states through setState. Loading accepts FetchAssignees, Success accepts updates, deletion,
 * forwarding and StopRepeat, and Error accepts Retry. Progress updates from the shared
 * communication channel are collected whichever state is current. An action sent in a state
 * without a matching block has no handler in this configuration.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction.DeleteTaskGroup
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction.FetchAssignees
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction.ForwardTask
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction.Retry
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction.StopRepeat
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction.UpdateAssignees
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState.Error
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState.Loading
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState.Success

/**
 * Used as a function value: the store builder is passed to invoke, which registers every handler
 * below on it.
 */
internal class AssigneesStoreConfig(private val stateMachine: AssigneesMachine) :
    (FlowReduxStoreBuilder<TaskAssigneesState, AssigneesAction>) -> Unit {
    override fun invoke(builder: FlowReduxStoreBuilder<TaskAssigneesState, AssigneesAction>) {
        with(builder) {
            // Progress updates published on the shared communication channel under this key
            builder.collectWhileInAnyState(
                stateMachine.communication.receive("UPDATE_TASK_DETAILS_PROGRESS_REQUEST_KEY"),
                block = stateMachine::updateAssigneeProgressAndRate
            )

            inState<Loading> {
                on<FetchAssignees> { action, _, setState -> stateMachine.fetchAssignees(action, setState) }
            }

            inState<Success> {
                on<UpdateAssignees> { action, _, setState -> stateMachine.updateAssignees(action, setState) }
                on<DeleteTaskGroup> { action, _, setState -> stateMachine.deleteTaskGroup(action, setState) }
                on<ForwardTask> { action, _, setState -> stateMachine.forwardTask(action, setState) }
            }

            // Matches Success through a predicate, like the block above, but this handler also
            // receives getState so stopRepeat can read the current Success data.
            inState(isInState = { it is Success }) {
                on<StopRepeat> { action, getState, setState ->
                    stateMachine.stopRepeat(action, getState, setState)
                }
            }

            inState<Error> {
                // Retrying shows the loading state again and re-requests the assignees
                on<Retry>(FlatMapPolicy.LATEST) { action, _, setState ->
                    setState { Loading }
                    // Loading has to be set first: FetchAssignees is handled only in the Loading
                    // block, so dispatching it while still in Error would find no handler.
                    stateMachine.dispatch(FetchAssignees(action.taskGroupId))
                }
            }
        }
    }


}
