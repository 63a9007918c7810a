/*
 * Wraps a CreateTaskStateMachine so that an AddAssignees action, a lambda returning State and a
 * SetState reach its onAddAssignees.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal  class AddAssigneesHandler (private val machine: CreateTaskStateMachine) {
    /**
     * Being an operator, the handler can be called like a function; it keeps no state and returns
     * whatever the machine call returns.
     */
    suspend operator fun invoke(assignees: CreateTaskActions.AddAssignees, function: () -> State, state: SetState<State>) = machine.onAddAssignees(assignees, function, state)

}
