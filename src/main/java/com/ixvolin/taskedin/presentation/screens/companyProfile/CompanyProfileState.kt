/*
 * Models the company profile screen as loading, failed, or loaded with data.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.Account

sealed class CompanyProfileState {
    object Loading : CompanyProfileState()
    object Error : CompanyProfileState()
    /**
     * Only this state carries data, pairing the business account with the mapped profile.
     */
    data class Success(val currentAccount: Account.Business, val companyData: CompanyProfileUi) :
        CompanyProfileState()
}
