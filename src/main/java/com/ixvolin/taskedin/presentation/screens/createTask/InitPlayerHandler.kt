/*
 * Hands the init-player action to the state machine; the same machine instance is shared by every
 * handler constructed with it.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

internal class InitPlayerHandler(
    private val machine: CreateTaskStateMachine,
) {
    /**
     * The event, the State supplier and the setter pass through in the same order that
     * onInitPlayer declares them.
     */
    suspend operator fun invoke(
        player: CreateTaskActions.InitPlayer,
        snapshot: () -> State,
        state: SetState<State>,
    ) = machine.onInitPlayer(player, snapshot, state)
}
