/*
 * Replaces any company profile state with Loading; the passed-in state is never read.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

internal object ToLoadingState : (CompanyProfileState) -> CompanyProfileState {

    override fun invoke(currentState: CompanyProfileState): CompanyProfileState {
        return CompanyProfileState.Loading
    }
}
