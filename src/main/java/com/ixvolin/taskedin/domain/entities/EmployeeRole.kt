/*
 * Defines a closed set of three roles, each a singleton object carrying five fixed permission
 * flags that callers read.
 */
package com.ixvolin.taskedin.domain.entities

/**
 * Sealed, so a when over EmployeeRole can be exhaustive across BusinessHead, Admin and Normal.
 */
sealed class EmployeeRole(
    val canViewCompanyData: Boolean,
    val canEditCompanyData: Boolean,
    val canEditCompanyDepartments: Boolean,
    val canEditCompanyBusinessHead: Boolean,
    val canEditCompanyAdmins: Boolean,
) {
    object BusinessHead : EmployeeRole(
        canViewCompanyData = true,
        canEditCompanyData = true,
        canEditCompanyDepartments = true,
        canEditCompanyBusinessHead = true,
        canEditCompanyAdmins = true,
    )

    /**
     * Admin matches BusinessHead in every flag except canEditCompanyBusinessHead, which is false.
     */
    object Admin : EmployeeRole(
        canViewCompanyData = true,
        canEditCompanyData = true,
        canEditCompanyDepartments = true,
        canEditCompanyBusinessHead = false,
        canEditCompanyAdmins = true,
    )

    /**
     * Normal has every flag false, including viewing company data.
     */
    object Normal : EmployeeRole(
        canViewCompanyData = false,
        canEditCompanyData = false,
        canEditCompanyDepartments = false,
        canEditCompanyBusinessHead = false,
        canEditCompanyAdmins = false,
    )
}
