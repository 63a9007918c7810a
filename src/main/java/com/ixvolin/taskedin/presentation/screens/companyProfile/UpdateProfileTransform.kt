package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo

internal class UpdateProfileTransform(
    private val currentState: CompanyProfileState,
    private val companyData: BasicCompanyInfo
) : (CompanyProfileState)-> CompanyProfileState{
    // The incoming state is ignored; the captured state is the one updated.
    override fun invoke(it: CompanyProfileState): CompanyProfileState {
        // The captured state must be Success, otherwise this cast throws ClassCastException before
        // anything is copied.
        return ( currentState as CompanyProfileState.Success).copy(
            companyData =  currentState.companyData.copy(companyData)
        )
    }
}
