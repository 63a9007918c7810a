/*
 * Drops the staged camera file and URI for the profile picture, leaving any confirmed profile
 * picture file and URI unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class ProfilePhotoCancelledReducer(private val state: State) : (State) -> State {
    override fun invoke(currentState: State): State {
        return (state as State.Initial).copy(
            profilePictureTempFileUri = null,
            profilePictureTempFile = null
        )
    }
}
