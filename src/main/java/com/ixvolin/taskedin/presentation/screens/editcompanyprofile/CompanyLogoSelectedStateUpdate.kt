/*
 * Reducer that records the chosen logo by setting the captured edit state's upload status to
 * LogoSelected, which holds the given URI string.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

class CompanyLogoSelectedStateUpdate(private val currentState: EditCompanyState, private val logoUri: String): (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        return (currentState as EditCompanyState.EditState).copy(uploadCompanyLogoState = UploadCompanyLogoState.LogoSelected(logoUri))
    }
}
