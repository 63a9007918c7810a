/*
 * Handles the assignees machine while it is in a state: employee lists received over the machine's
 * communication channel become either a Forward action or an UpdateAssignees action. Forward is
 * chosen when the Success state holds a task id to forward. UpdateAssignees, Forward and Refresh
 * handlers all end by dispatching FetchAssignees, so the list reloads after each change.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

internal class AssigneesMachineInStateBlock(
    private val machine: AssigneesMachine,
) : (InStateBuilderBlock<TaskAssigneesState, AssigneesAction>) -> Unit {

    override fun invoke(block: InStateBuilderBlock<TaskAssigneesState, AssigneesAction>) = with(machine) {
        // Employees sent back under this machine's communication key
        block.collectWhileInState(communication.receiveList<EmployeeUi>(communicationKey)) { employees, getState, setState ->
            val successState = getState() as? TaskAssigneesState.Success ?: return@collectWhileInState
            if (employees.isNotEmpty()) {
                // Forwarding targets a single user, so only employees[0] is sent; with three
                // employees chosen, the other two are ignored.
                if (successState.taskIdToForward != null) {
                    val action = AssigneesAction.Forward(
                        taskGroupId = successState.taskGroupId,
                        taskId = successState.taskIdToForward!!,
                        forwardToId = employees[0].userId.id.toString(),
                    )
                    dispatch(action)
                } else {
                    val action = AssigneesAction.UpdateAssignees(
                        taskGroupId = successState.taskGroupId,
                        assignees = employees.map { model -> model.userId },
                    )
                    dispatch(action)
                }
            }
            // Writes back the Success snapshot read above, including when the received list was
            // empty.
            setState { successState }
        }

        block.on<AssigneesAction.UpdateAssignees> { action, _, setState ->
            if (updateAssignees(action, setState)) {
                dispatch(AssigneesAction.FetchAssignees(action.taskGroupId))
            }
        }
        block.on<AssigneesAction.Refresh> { action, _, setState ->
            setState { TaskAssigneesState.Loading }
            dispatch(AssigneesAction.FetchAssignees(action.taskGroupId))
        }
        block.on<AssigneesAction.Forward> { action, getState, setState ->
            if (forwardTask(action, getState, setState)) {
                dispatch(AssigneesAction.FetchAssignees(action.taskGroupId))
            }
        }
    }
}
