/*
 * Removes the confirmed profile picture and leaves the temporary capture fields untouched; states
 * other than Initial fail the cast.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

fun AnonymousSignUpState.onClearProfilePicture(): AnonymousSignUpState {
    return (this as AnonymousSignUpState.Initial).copy(
        profilePictureUri = null,
        profilePictureFile = null,
    )
}
