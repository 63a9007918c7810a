/*
 * Wraps a CreateTaskStateMachine so that an AddToDoList action, a lambda returning State and a
 * SetState reach onAddToDoList.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal  class AddToDoListHandler(private val machine: CreateTaskStateMachine) {
    /**
     * Being an operator, the handler can be called like a function; it keeps no state and returns
     * the machine's result.
     */
    suspend operator fun invoke(list: CreateTaskActions.AddToDoList, function: () -> State, state: SetState<State>) = machine.onAddToDoList(list, function, state)

}
