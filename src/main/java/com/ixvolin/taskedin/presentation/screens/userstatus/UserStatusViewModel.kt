/*
 * Connects the dialog to a UserStatusStateMachine by passing it to StateViewModel with the
 * machine's state, action and effect types.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class UserStatusViewModel(machine: UserStatusStateMachine) :
    StateViewModel<UserStatusState, UserStatusActions, UserStateEffects>(machine)
