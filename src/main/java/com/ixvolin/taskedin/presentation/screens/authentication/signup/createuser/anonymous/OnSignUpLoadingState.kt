/*
 * Reducer that switches anonymous sign-up to Loading, keeping the SignUp action that triggered it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

internal class OnSignUpLoadingState(
    private val action: AnonymousSignUpActions.SignUp
) : ((AnonymousSignUpState) -> AnonymousSignUpState) {
    /**
     * Ignores the incoming state entirely.
     */
    override fun invoke(receiver: AnonymousSignUpState): AnonymousSignUpState =
        AnonymousSignUpState.Loading(action)
}
