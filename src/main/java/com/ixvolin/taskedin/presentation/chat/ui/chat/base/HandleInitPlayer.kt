/*
 * Hands the player-initialisation action and the state accessors straight to the state machine's
 * handler.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.dranolio.flowredux.dsl.SetState

internal suspend fun HandleInitPlayer(
    machine: ChatStateMachine,
    it: BaseChatAction.InitPlayer,
    getState: () -> ChatState,
    state: SetState<ChatState>,
) = machine.onInitPlayer(it, getState, state)
