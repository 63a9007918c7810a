/*
 * Holds two PhoneNumber values, phone and twilioPhoneNumber, plus a company name.
 */
package com.ixvolin.taskedin.domain.entities

data class EmployeeForgetPasswordData(
    val phone: PhoneNumber,
    val twilioPhoneNumber: PhoneNumber,
    val companyName: CompanyName,
)
