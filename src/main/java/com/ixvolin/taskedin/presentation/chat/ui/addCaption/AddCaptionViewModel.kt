/*
 * Exposes AddCaptionStateMachine's state, actions and effects as a view model.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class AddCaptionViewModel(machine: AddCaptionStateMachine)
    : StateViewModel<AddCaptionState, AddCaptionActions, AddCaptionEffect>(machine)
