/*
 * Replaces any company profile state with the Error state, whatever the current one is.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

internal object ToErrorState : (CompanyProfileState) -> CompanyProfileState {
    override fun invoke(currentState: CompanyProfileState): CompanyProfileState {
        return CompanyProfileState.Error
    }
}
