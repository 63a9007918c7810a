/*
 * Contract for fetching employees in two shapes, plain EmployeeDetails and EmployeeWithManagerId
 * items; both calls return whole lists and take no paging parameters.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.EmployeeDetails
import com.ixvolin.taskedin.domain.entities.EmployeeWithManagerId

interface IEmployeesRemoteDataSource {
	suspend fun fetchEmployees(): Either<AppFailure, List<EmployeeDetails>>

	suspend fun fetchEmployeeWithManagerId(): Either<AppFailure, List<EmployeeWithManagerId>>
}
