/*
 * Adapts the back-pressed action into a call on the create-task state machine, which owns all the
 * logic. The handler keeps no state of its own.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class BackPressedHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Expression body, so the return type and value come straight from onBackPressed; snapshot is
     * passed as a function, not a State value.
     */
    suspend operator fun invoke(
        pressed: CreateTaskActions.BackPressed,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onBackPressed(pressed, snapshot, state)
}
