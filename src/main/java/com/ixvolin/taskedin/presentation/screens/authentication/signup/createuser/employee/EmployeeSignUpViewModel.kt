/*
 * Wraps the employee sign-up state machine in a view model typed by its state, actions and
 * effects.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class EmployeeSignUpViewModel(
    val machine: EmployeeSignUpStateMachine
) : StateViewModel<EmployeeSignUpState, EmployeeSignUpActions, EmployeeSignUpEffects>(machine)
