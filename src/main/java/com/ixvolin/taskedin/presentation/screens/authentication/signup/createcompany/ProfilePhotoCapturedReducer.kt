package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class ProfilePhotoCapturedReducer(
    private val state: State
) : (State) -> State {
    override fun invoke(state: State): State {
        // Throws if the current state is not Initial. If nothing was staged, the profile
        // picture becomes null.
        val currentState = state as State.Initial
        val savedFile = currentState.profilePictureTempFile

        // The captured camera file becomes the profile picture and the temp slot is cleared
        return currentState.copy(
            profilePictureUri = currentState.profilePictureTempFileUri,
            profilePictureFile = savedFile,
            profilePictureTempFile = null,
            profilePictureTempFileUri = null
        )
    }
}
