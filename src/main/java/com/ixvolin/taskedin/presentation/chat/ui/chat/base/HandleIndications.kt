/*
 * Passes at most one other user's activity indication to the state machine, which then applies it
 * to the chat state.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.UserIndication
import com.dranolio.flowredux.dsl.SetState

internal suspend fun HandleIndications(
    it: List<UserIndication>,
    getState: () -> ChatState,
    setState: SetState<ChatState>,
    machine: ChatStateMachine,
) {
    val currentUser = machine.userManager.getCurrentUser()
    // Only the first two indications are considered; the current user's own ones are skipped
    val indications = it.take(2).firstOrNull { indication ->
        when (indication) {
            is UserIndication.Typing -> indication.id != currentUser.id
            is UserIndication.Recording -> indication.id != currentUser.id
            is UserIndication.Inactive -> indication.id != currentUser.id
            // Undefined is accepted without any user check.
            UserIndication.Undefined -> true
        }
    }
    // Null is passed on when neither of the first two qualifies, e.g. when both are the current
    // user's own typing.
    machine.onIndications(indications, getState, setState)
}
