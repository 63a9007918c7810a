/*
 * Reducer that returns anonymous sign-up to Initial while keeping the profile picture given in the
 * SignUp action.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

internal class SignUpInitialState(
    private val action: AnonymousSignUpActions.SignUp
) : ((AnonymousSignUpState) -> AnonymousSignUpState) {

    /**
     * The previous state is discarded; only the picture Uri and File carry over.
     */
    override fun invoke(receiver: AnonymousSignUpState): AnonymousSignUpState {
        return AnonymousSignUpState.Initial(
            profilePictureUri = action.profilePictureUri,
            profilePictureFile = action.profilePictureFile
        )
    }
}
