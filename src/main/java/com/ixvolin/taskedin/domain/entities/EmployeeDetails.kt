/*
 * Groups user id, name, picture URL, department and a job title that may be null.
 */
package com.ixvolin.taskedin.domain.entities

data class EmployeeDetails(
    val id: UserId,
    val name: UserName,
    val profilePicUrl: UserProfilePicUrl,
    val jobTitle: JobTitle?,
    val departmentInfo: Department,
)
