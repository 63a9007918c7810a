package com.ixvolin.taskedin.domain.entities

/**
 * This data class represents the data required to create a company.
 *
 * @property companyLogo The logo of the company.
 * @property companyName The name of the company.
 * @property companyFields The fields of the company.
 * @property companyNoOfEmployees The number of employees in the company.
 * @property profilePicture The profile picture of the company's representative.
 * @property fullName The full name of the company's representative.
 * @property jobTitle The job title of the company's representative.
 * @property countryId The country ID of the company's representative.
 * @property phoneNumber The phone number of the company's representative.
 * @property email The email of the company's representative.
 * @property password The password of the company's representative.
 */
data class CreateCompanyData(
    val companyLogo: ProfilePictureBase64?,
    val companyName: CompanyName,
    val companyFields: List<Long>,
    val companyNoOfEmployees: Int,
    val profilePicture: ProfilePictureBase64?,
    val fullName: UserName,
    val jobTitle: JobTitle,
    val countryId: CountryId,
    val phoneNumber: PhoneNumber,
    val email: Email,
    val password: Password
)
