/*
 * Builds a fresh Initial state from the values carried by a CreateCompany action, ignoring
 * whatever state is passed in.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class CreateCompanyReducer(private val action: Actions.CreateCompany) : (State) -> State {
    override fun invoke(state: State): State {
        // The temporary camera slots are not set here, so they take the constructor's defaults and
        // any staged file from before is not carried over.
        return State.Initial(
            companyLogoUri = action.companyLogoUri,
            companyLogoFile = action.companyLogoFile,
            country = action.country,
            fields = action.companyFields,
            noOfEmployee = action.noOfEmployee,
            profilePictureFile = action.profilePictureFile,
            profilePictureUri = action.profilePictureUri
        )
    }
}
