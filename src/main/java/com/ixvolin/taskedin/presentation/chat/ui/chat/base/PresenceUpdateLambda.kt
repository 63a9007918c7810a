/*
 * Forwards a presence update, together with state access, to the machine's presence handler.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.UserPresence
import com.dranolio.flowredux.dsl.SetState

internal class PresenceUpdateLambda(private val machine: ChatStateMachine) {
    suspend operator fun invoke(
        presence: UserPresence,
        getState: () -> ChatState,
        setState: SetState<ChatState>
    ) {
        // The machine alone decides how the presence update changes state.
        machine.onUserPresence(
            presence,
            getState,
            setState
        )
    }
}
