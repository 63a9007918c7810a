/*
 * Wraps a CreateTaskStateMachine so that a ChangeRepeatState action, a lambda returning State and
 * a SetState reach its onChangeRepeatState.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class ChangeRepeatStateHandler(private val machine: CreateTaskStateMachine) {

    /**
     * Being an operator, the handler can be called like a function; the arguments pass through
     * unchanged and the machine's result is returned.
     */
    suspend operator fun invoke(repeatState : CreateTaskActions.ChangeRepeatState, function: () -> State, state: SetState<State>) =machine.onChangeRepeatState(repeatState,function,state)

}
