/*
 * Holds the company profile content for display, as produced from domain company details by
 * toCompanyUI.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

data class CompanyProfileUi(
    val basicCompanyInfo: BasicCompanyInfo,
    val departments: List<DepartmentUI> = emptyList(),
    val businessHead:Employee,
    val admins: AdminsData
)
