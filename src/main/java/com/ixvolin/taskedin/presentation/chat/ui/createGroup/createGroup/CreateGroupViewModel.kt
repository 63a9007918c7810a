/*
 * Exposes the create-group state machine's state, events and effects through the shared view-model
 * base.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class CreateGroupViewModel(machine: CreateGroupStateMachine) : StateViewModel<CreateGroupState, CreateGroupEvents, CreateGroupEffect>(machine)
