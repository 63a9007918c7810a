/*
 * Adapts the state machine's forwardTask into a suspending handler value that takes a list of
 * EmployeeUi, a current-state reader and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

class ForwardTaskHandler(private val machine: TaskRequestDetailsStateMachine) : suspend (List<EmployeeUi>, () -> TaskRequestDetailsState, SetState<TaskRequestDetailsState>) -> Unit{

    override suspend fun invoke(employees: List<EmployeeUi>, getState: () -> TaskRequestDetailsState, setState: SetState<TaskRequestDetailsState>) {
        // The list is passed as given; an empty list is not checked here.
        machine.forwardTask(employees, getState, setState)
    }
}
