/*
 * Maps the save-task click to the state machine's onCreateTask, so that click starts task creation
 * through the shared machine.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SaveTaskClickedHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * The action type and the machine method have different names, so search for onCreateTask when
     * tracing what this click does.
     */
    suspend operator fun invoke(
        clicked: CreateTaskActions.SaveTaskClicked,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onCreateTask(clicked, snapshot, state)
}
