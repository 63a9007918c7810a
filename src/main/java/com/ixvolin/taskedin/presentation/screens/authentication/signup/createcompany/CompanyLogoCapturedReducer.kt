package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class CompanyLogoCapturedReducer(
    private val state: State
) : (State) -> State {
    override fun invoke(state: State): State {
        // Throws if the constructor state is not Initial. If nothing was staged, the logo becomes
        // null.
        val currentState = this.state as State.Initial
        val savedFile = currentState.companyLogoTempFile

        // The captured camera file becomes the company logo and the temp slot is cleared
        return currentState.copy(
            companyLogoUri = currentState.companyLogoTempFileUri,
            companyLogoFile = savedFile,
            companyLogoTempFile = null,
            companyLogoTempFileUri = null
        )
    }
}
