/*
 * Bundles company name, phone number and password; equality compares all three fields.
 */
package com.ixvolin.taskedin.domain.entities

data class EmployeeCredentials(
    val companyName: CompanyName,
    val phoneNumber: PhoneNumber,
    val password: Password,
)
