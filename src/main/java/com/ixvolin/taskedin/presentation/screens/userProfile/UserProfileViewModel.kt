/*
 * Binds the profile screen's state, action and effect types to StateViewModel, handing it the
 * supplied state machine.
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class UserProfileViewModel(machine: UserProfileStateMachine) :
    StateViewModel<UserProfileState, UserProfileActions, CommonEffects>(machine)
