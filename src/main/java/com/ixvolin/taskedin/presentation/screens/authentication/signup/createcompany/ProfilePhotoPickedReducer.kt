/*
 * Sets the profile picture to a picked URI and clears any profile picture file, so only the URI
 * describes the new picture.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class ProfilePhotoPickedReducer(private val state: State, private val action: Actions.ProfilePhotoPicked) : (State) -> State {
    override fun invoke(currentState: State): State {
        return (state as State.Initial).copy(profilePictureUri = action.uri, profilePictureFile = null)
    }
}
