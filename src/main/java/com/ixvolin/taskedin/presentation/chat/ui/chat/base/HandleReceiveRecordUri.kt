/*
 * Passes a received recording Uri, together with the state accessors, on to the state machine's
 * handler unchanged.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.net.Uri
import com.dranolio.flowredux.dsl.SetState

internal suspend fun HandleReceiveRecordUri(
    machine: ChatStateMachine,
    it: Uri,
    getState: () -> ChatState,
    state: SetState<ChatState>,
) = machine.onReceiveRecordUri(it, getState, state)
