/*
 * Predicate that is true only for the Loading sign-up state.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

internal object IsLoadingState : (Any) -> Boolean {
    override fun invoke(state: Any) = state is EmployeeSignUpState.Loading
}
