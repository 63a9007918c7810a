/*
 * Holds one company's identity, counts, country, logo, business head and categories as one
 * immutable value; departments and admins default to empty lists, and hrEmail may be null.
 */
package com.ixvolin.taskedin.domain.entities

data class CompanyDetails(
    val companyId: CompanyId,
    val companyName: CompanyName,
    val employeesCount: EmployeesCount,
    val stuffCount: CompanyStuffCount,
    val country: Country,
    val companyCode: CompanyCode,
    val hrEmail: Email?,
    val companyLogo: CompanyLogo,
    val businessHead: Employee,
    val categories: List<CompanyCategory>,
    val departments: List<DepartmentDetails> = emptyList(),
    val admins: List<Employee> = emptyList()
)
