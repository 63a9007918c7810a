package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.PostDepartmentResponse
import com.ixvolin.taskedin.domain.entities.DepartmentDescription
import com.ixvolin.taskedin.domain.entities.DepartmentDetails
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeId

/**
 * Returns null if the id, name or manager id is missing. The description is always empty. The head
 * takes its id from MangId but its name and picture from the manager argument, so the two should
 * be the same person.
 */
fun PostDepartmentResponse.toDepartment(manager: Employee): DepartmentDetails? =
    if (DepartmentID != null && Name != null && MangId != null)
        DepartmentDetails(
            id = DepartmentId(DepartmentID),
            name = DepartmentName(Name),
            description = DepartmentDescription(""),
            manager = Employee(
                id = EmployeeId(MangId),
                name = manager.name,
                avatar = manager.avatar
            )
        )
    else
        null
