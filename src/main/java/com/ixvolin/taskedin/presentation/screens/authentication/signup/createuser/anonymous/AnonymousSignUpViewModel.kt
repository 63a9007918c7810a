/*
 * Wraps the anonymous sign-up state machine in the generic StateViewModel, typed by its state,
 * actions and effects.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class AnonymousSignUpViewModel(val machine: AnonymousSignUpStateMachine) :
    StateViewModel<AnonymousSignUpState, AnonymousSignUpActions, AnonymousSignUpEffects>(machine)
