/*
 * Wraps EditUserProfileStateMachine in a StateViewModel typed by this screen's state, actions and
 * effects.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class EditUserProfileViewModel(machine: EditUserProfileStateMachine) :
    StateViewModel<EditUserState, EditUserActions, EditUserEffects>(machine)
