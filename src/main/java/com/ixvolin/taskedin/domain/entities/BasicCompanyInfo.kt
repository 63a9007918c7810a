/*
 * Holds one company's summary for display. Categories are kept twice, as presentation-layer
 * objects and as raw Long ids, and nothing here checks that the two lists match.
 */
package com.ixvolin.taskedin.domain.entities

import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi

data class BasicCompanyInfo(
    val companyId: CompanyId,
    val companyName: String,
    val employeesCount: EmployeesCount,
    val stuffCount: CompanyStuffCount,
    val country: Country,
    val companyLogo: CompanyLogo?,
    val categories: List<CompanyCategoryUi>,
    val categoriesIds: List<Long>
)
