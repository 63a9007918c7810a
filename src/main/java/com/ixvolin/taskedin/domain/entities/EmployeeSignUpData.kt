/*
 * Carries everything needed to sign up an employee under a manager's code as wrapped domain
 * values; only the profile picture may be null.
 */
package com.ixvolin.taskedin.domain.entities

data class EmployeeSignUpData(
    val managerCode: ManagerCode,
    val companyName: CompanyName,
    val profilePicture: ProfilePictureBase64?,
    val fullName: UserName,
    val jobTitle: JobTitle,
    val countryId: CountryId,
    val phoneNumber: PhoneNumber,
    val email: Email,
    val password: Password,
)
