/*
 * A state reducer that replaces any previous state with Loading and carries the whole sign-up
 * action into it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

internal class SignUpLoadingTransform(
    private val action: EmployeeSignUpActions.SignUp
) : (EmployeeSignUpState) -> EmployeeSignUpState {
    override fun invoke(
        state: EmployeeSignUpState
    ): EmployeeSignUpState {
        return EmployeeSignUpState.Loading(
            action
        )
    }
}
