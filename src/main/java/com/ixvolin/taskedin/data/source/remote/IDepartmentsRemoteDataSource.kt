/*
 * Contract for creating and editing departments: each call takes its own input type, and both
 * return DepartmentDetails on success or an AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.CreateDepartment
import com.ixvolin.taskedin.domain.entities.DepartmentDetails
import com.ixvolin.taskedin.domain.entities.EditDepartment

interface IDepartmentsRemoteDataSource {
	suspend fun addDepartment(department: CreateDepartment): Either<AppFailure, DepartmentDetails>

	suspend fun editDepartment(department: EditDepartment): Either<AppFailure, DepartmentDetails>
}
