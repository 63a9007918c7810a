/*
 * Maps a remote employee record to EmployeeDetails, or to null when the account id, department id,
 * department name or name is missing.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.EmployeesResponse
import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.EmployeeDetails
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl

/**
 * A picture path that is present is appended to a fixed base string, and a missing one gives an
 * empty url rather than null. A missing job title stays null and does not reject the record.
 */
fun EmployeesResponse.toEmployee(): EmployeeDetails? =
    if (AccountId != null && DepartmentId != null && DepartmentName != null && Name != null)
        EmployeeDetails(
            id = UserId(AccountId),
            departmentInfo = Department(
                id = DepartmentId(DepartmentId),
                name = DepartmentName(DepartmentName)
            ),
            name = UserName(Name),
            profilePicUrl = UserProfilePicUrl(ProfilePicture?.let { "https://portal.example" + it } ?: ""),
            jobTitle = JobTitle?.let { JobTitle(it) }
        )
    else
        null
