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
 * Returns null unless accountId, departmentId, departmentName and name are all present. jobTitle
 * stays optional.
 */
fun EmployeesResponse.toEmployee(): EmployeeDetails? =
    if (accountId != null && departmentId != null && departmentName != null && name != null)
        EmployeeDetails(
            id = UserId(accountId),
            department = Department(
                id = DepartmentId(departmentId),
                name = DepartmentName(departmentName)
            ),
            name = UserName(name),
            avatar = UserProfilePicUrl("https://portal.example" + profilePicture),
            jobTitle = jobTitle?.let { JobTitle(it) }
        )
    else
        null
