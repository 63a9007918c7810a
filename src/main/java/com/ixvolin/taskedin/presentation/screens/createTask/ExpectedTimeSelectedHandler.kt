/*
 * Wraps a CreateTaskStateMachine so a selected expected time reaches its onExpectedTimeSelected.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class ExpectedTimeSelectedHandler(private val machine: CreateTaskStateMachine) {
    /**
     * Takes a bare Int rather than an action object; it is forwarded with the State lambda and
     * SetState unchanged.
     */
    suspend operator fun invoke( expectedTime: Int, function: () -> State, state: SetState<State>,) = machine.onExpectedTimeSelected(expectedTime,function,state)

}
