/*
 * Registers a FetchAssignees handler on a state block of the assignees machine and passes each
 * action, with the state setter, to the machine's fetchAssignees method.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal class AssigneesMachineFetchAssignees(
    private val machine: AssigneesMachine,
) : (InStateBuilderBlock<TaskAssigneesState, AssigneesAction>) -> Unit {
    override fun invoke(
        inState: InStateBuilderBlock<TaskAssigneesState, AssigneesAction>
    ) {
        // LATEST policy: a new FetchAssignees action cancels a handler still running for an
        // earlier one, so only the newest fetch can set state.
        inState.on<AssigneesAction.FetchAssignees>(FlatMapPolicy.LATEST) { action, _, setState ->
            machine.fetchAssignees(action, setState)
        }
    }
}
