/*
 * Gathers a user's full profile, with each field in its own typed wrapper; the job description,
 * profile picture and rating may be null, while every other field is required.
 */
package com.ixvolin.taskedin.domain.entities

data class UserInfo(
    val userId              : UserId,
    val userName            : UserName,
    val departmentName      : DepartmentName,
    val companyName         : CompanyName,
    val jobTitle            : JobTitle,
    val email               : Email,
    val jobDescription      : JobDescription?,
    val userProfilePicture  : UserProfilePicture?,
    val totallyRate         : TotallyRate?,
    val userState           : UserState,
    val phoneNumber         : PhoneNumber
)
