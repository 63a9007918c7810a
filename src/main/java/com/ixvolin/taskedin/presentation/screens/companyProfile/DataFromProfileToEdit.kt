/*
 * Bundles the same two values as CompanyProfileState.Success: the business account and the mapped
 * profile data.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.Account

data class DataFromProfileToEdit(
    val currentAccount: Account.Business,
    val companyData: CompanyProfileUi,
)
