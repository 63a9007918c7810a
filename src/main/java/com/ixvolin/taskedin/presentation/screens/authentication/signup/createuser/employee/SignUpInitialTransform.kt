/*
 * A state reducer built from a sign-up action that resets to Initial and keeps only the action's
 * profile picture.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

internal class SignUpInitialTransform(
    private val action: EmployeeSignUpActions.SignUp
) : (EmployeeSignUpState) -> EmployeeSignUpState {
    override fun invoke(
        state: EmployeeSignUpState
    ): EmployeeSignUpState {
        // The incoming state is ignored.
        return EmployeeSignUpState.Initial(
            action.profilePictureUri, action.profilePictureFile
        )
    }
}
