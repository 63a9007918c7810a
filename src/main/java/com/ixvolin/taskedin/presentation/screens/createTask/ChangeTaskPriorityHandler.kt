/*
 * Wraps a CreateTaskStateMachine so that a ChangeTaskPriority action, a lambda returning State and
 * a SetState reach onChangeTaskPriority.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class ChangeTaskPriorityHandler(private val machine: CreateTaskStateMachine) {

   /**
    * Being an operator, the handler can be called like a function; the arguments pass through
    * unchanged and the machine's result is returned.
    */
   suspend operator  fun invoke(priority: CreateTaskActions.ChangeTaskPriority, function: () -> State, state: SetState<State>) =machine.onChangeTaskPriority(priority,function,state)

}
