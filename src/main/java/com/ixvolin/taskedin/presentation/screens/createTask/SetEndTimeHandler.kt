/*
 * Wraps a CreateTaskStateMachine so that a SetEndTime action, a lambda returning State and a
 * SetState reach onSetEndTime.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SetEndTimeHandler (private val machine: CreateTaskStateMachine) {
    /**
     * Being an operator, the handler can be called like a function; the arguments pass through
     * unchanged and the machine's result is returned.
     */
    suspend operator fun invoke(time: CreateTaskActions.SetEndTime, function: () -> State, state: SetState<State>) = machine.onSetEndTime(time, function, state)

}
