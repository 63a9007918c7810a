/*
 * Drops the staged camera file and URI for the company logo, leaving any confirmed logo file and
 * URI unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class CompanyLogoCancelledReducer(private val state: State) : (State) -> State {
    override fun invoke(state: State): State {
        return (this.state as State.Initial).copy(
            companyLogoTempFileUri = null,
            companyLogoTempFile = null
        )
    }
}
