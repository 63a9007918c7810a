/*
 * Removes the profile picture by nulling both its file and URI in the Initial state captured at
 * construction.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class ClearProfilePictureReducer(private val state: State) : (State) -> State {
    override fun invoke(currentState: State): State {
        return (state as State.Initial).copy(profilePictureFile = null, profilePictureUri = null)
    }
}
