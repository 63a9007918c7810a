/*
 * Gives the save-draft action to the state machine, which carries out the save and any State
 * update.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class SaveDraftHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * Whatever onSaveDraft returns becomes this operator's return type, so a change to that
     * method's signature changes this one too.
     */
    suspend operator fun invoke(
        draft: CreateTaskActions.SaveDraft,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onSaveDraft(draft, snapshot, state)
}
