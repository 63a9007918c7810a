/*
 * Wraps a CreateTaskStateMachine so that a SetEndDate action, a lambda returning State and a
 * SetState reach its onSetEndDate.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SetEndDateHandler(private val machine: CreateTaskStateMachine) {
    /**
     * Being an operator, the handler can be called like a function; the arguments pass through
     * unchanged and the machine's result is returned.
     */
    suspend operator fun invoke(
        date: CreateTaskActions.SetEndDate,
        function: () -> State,
        state: SetState<State>,
    ) = machine.onSetEndDate(date, function, state)
}
