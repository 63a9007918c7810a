/*
 * Exposes the forward-message screen by wrapping ForwardMessageStateMachine in StateViewModel,
 * typed by its state, events and effects.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class ForwardMessageViewModel constructor(
    machine: ForwardMessageStateMachine
) : StateViewModel<ForwardMessageState,ForwardMessageEvents, ForwardMessageEffect>(machine) {

}
