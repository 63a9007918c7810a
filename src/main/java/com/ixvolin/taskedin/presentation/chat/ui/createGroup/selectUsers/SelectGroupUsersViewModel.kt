/*
 * Connects SelectGroupUsersStateMachine to the shared StateViewModel, typed with this screen's
 * state, events and effects.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class SelectGroupUsersViewModel(machine: SelectGroupUsersStateMachine) :
  StateViewModel<SelectGroupUsersState, SelectGroupUsersEvents, SelectGroupUsersEffect>(machine)
