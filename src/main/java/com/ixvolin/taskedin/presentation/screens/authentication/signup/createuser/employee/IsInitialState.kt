/*
 * Predicate that is true only for the Initial sign-up state.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

internal object IsInitialState : (Any) -> Boolean {
    override fun invoke(state: Any) = state is EmployeeSignUpState.Initial
}
