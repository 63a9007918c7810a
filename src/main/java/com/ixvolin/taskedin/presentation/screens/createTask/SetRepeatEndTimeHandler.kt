/*
 * Wraps a CreateTaskStateMachine so that a SetRepeatEndDate action, a lambda returning State and a
 * SetState reach its onSetRepeatEndTime.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SetRepeatEndTimeHandler(private val machine: CreateTaskStateMachine) {

    /**
     * Being an operator, the handler can be called like a function; the SetRepeatEndDate action
     * goes to onSetRepeatEndTime with the other arguments unchanged.
     */
    suspend operator fun invoke( date: CreateTaskActions.SetRepeatEndDate, function: () -> State, state: SetState<State>) =machine.onSetRepeatEndTime(date,function,state)

}
