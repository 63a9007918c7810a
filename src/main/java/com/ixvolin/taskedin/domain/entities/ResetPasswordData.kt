/*
 * Bundles reset inputs: the company name may be null, the phone and both passwords are required.
 */
package com.ixvolin.taskedin.domain.entities

data class ResetPasswordData(
    val companyName: CompanyName?,
    val phoneNumber: PhoneNumber,
    val oldPassword: OldPassword,
    val newPassword: NewPassword
)
