package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

// The captured temporary picture becomes the profile picture.
fun AnonymousSignUpState.onProfilePhotoCaptured(): AnonymousSignUpState = (this as AnonymousSignUpState.Initial).copy(
    profilePictureUri = profilePictureTempFileUri,
    profilePictureFile = profilePictureTempFile,
    profilePictureTempFile = null,
    profilePictureTempFileUri = null,
)
