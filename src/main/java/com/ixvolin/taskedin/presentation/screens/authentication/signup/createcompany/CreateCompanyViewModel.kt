/*
 * Exposes CreateCompanyStateMachine to the UI through StateViewModel, typed with this screen's
 * State, Actions and Effects.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class CreateCompanyViewModel(
    val machine: CreateCompanyStateMachine
) : StateViewModel<State, Actions, Effects>(machine)
