/*
 * Makes the picked URI the profile picture with a null file, replacing any earlier capture;
 * temporary fields stay.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

fun AnonymousSignUpState.onProfilePhotoPicked(action: AnonymousSignUpActions.ProfilePhotoPicked): AnonymousSignUpState =
    (this as AnonymousSignUpState.Initial).copy(
        profilePictureUri = action.uri,
        profilePictureFile = null,
    )
