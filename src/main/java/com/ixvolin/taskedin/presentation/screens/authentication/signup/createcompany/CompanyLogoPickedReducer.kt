/*
 * Sets the company logo to a picked URI and clears any logo file, so the URI alone identifies the
 * new logo.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class CompanyLogoPickedReducer(private val state: State, private val action: Actions.CompanyLogoPhotoPicked) : (State) -> State {
    override fun invoke(currentState: State): State {
        return (state as State.Initial).copy(companyLogoUri = action.uri, companyLogoFile = null)
    }
}
