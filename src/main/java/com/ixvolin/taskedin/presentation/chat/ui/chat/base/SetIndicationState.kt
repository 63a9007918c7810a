package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import com.chat.core.entities.UserIndication

/**
 * Replaces the indication on the current state; a null indication clears it to Undefined.
 */
internal class SetIndicationState(
    private val indication: UserIndication?,
) : (ChatState) -> ChatState {
    override fun invoke(currentState: ChatState): ChatState = currentState.copy(indication = indication ?: UserIndication.Undefined)
}
