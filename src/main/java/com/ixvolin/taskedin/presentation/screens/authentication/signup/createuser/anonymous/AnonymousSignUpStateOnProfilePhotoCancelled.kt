/*
 * Drops the pending temporary capture file and URI, keeping any already confirmed profile picture
 * unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

fun AnonymousSignUpState.onProfilePhotoCancelled(): AnonymousSignUpState = (this as AnonymousSignUpState.Initial).copy(
    profilePictureTempFile = null,
    profilePictureTempFileUri = null,
)
