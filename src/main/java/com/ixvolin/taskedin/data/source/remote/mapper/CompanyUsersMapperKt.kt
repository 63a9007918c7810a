package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.EmployeesWithManagerIdsResponse
import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.EmployeeDetails
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeWithManagerId
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl

/**
 * Returns null unless the account id, department id, department name, manager id and name are
 * present. The ids are converted to Long. The avatar URL is always built by appending ProfileImage
 * to the fixed backend origin, while the job title stays optional.
 */
internal fun EmployeesWithManagerIdsResponse.toEmployee() =
    if (
        AccountID == null ||
        DepartmentID == null ||
        DepartmentName == null ||
        ManagerID == null ||
        Name == null
    ) null else EmployeeWithManagerId(
        employee = EmployeeDetails(
            id = UserId(
                id = AccountID.toLong()
            ),
            name = UserName(
                name = Name
            ),
            profilePicUrl = UserProfilePicUrl(
                imageUrl = "https://backend.example$ProfileImage"
            ),
            jobTitle = this.JobTitle?.let {
                JobTitle(
                    title = it
                )
            },
            departmentInfo = Department(
                id = DepartmentId(
                    id = DepartmentID.toLong()
                ),
                name = DepartmentName(
                    name = DepartmentName
                )
            )
        ),
        managerId = EmployeeId(
            value = ManagerID.toLong()
        )
    )
