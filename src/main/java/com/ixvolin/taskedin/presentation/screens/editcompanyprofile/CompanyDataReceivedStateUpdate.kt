/*
 * Reducer that builds a fresh EditState from the received account and company data. The other
 * fields take their constructor defaults, and the prior state is neither read nor cast.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.presentation.screens.companyProfile.DataFromProfileToEdit

data class CompanyDataReceivedStateUpdate(private val data: DataFromProfileToEdit): (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        return EditCompanyState.EditState(
            currentAccount = data.currentAccount,
            companyData = data.companyData
        )
    }
}
