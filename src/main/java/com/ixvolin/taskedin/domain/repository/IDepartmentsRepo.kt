/*
 * Declares suspend calls to add or edit a department; both yield the resulting DepartmentDetails
 * on success.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.CreateDepartment
import com.ixvolin.taskedin.domain.entities.DepartmentDetails
import com.ixvolin.taskedin.domain.entities.EditDepartment

interface IDepartmentsRepo {
    suspend fun addDepartment(department: CreateDepartment): Either<AppFailure, DepartmentDetails>

    /**
     * Takes its own EditDepartment type, not CreateDepartment.
     */
    suspend fun editDepartment(department: EditDepartment): Either<AppFailure, DepartmentDetails>

}
