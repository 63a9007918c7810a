package com.ixvolin.taskedin.domain.entities

/**
 * companyLogo is null when there is no logo, and the name uses the CompanyName type.
 */
data class Company(
    val companyId: CompanyId,
    val companyName: CompanyName,
    val companyLogo: CompanyLogo?,
)
