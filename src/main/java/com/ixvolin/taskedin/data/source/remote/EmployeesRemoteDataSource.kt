/*
 * Fetches employee lists from EmployeesService and turns each response's data into domain
 * entities, dropping any item whose toEmployee conversion gives null; each call runs inside safe
 * and returns an Either.
 */
package com.ixvolin.taskedin.data.source.remote

import com.ixvolin.taskedin.data.source.remote.mapper.toEmployee
import com.ixvolin.taskedin.data.source.remote.service.EmployeesService
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class EmployeesRemoteDataSource(private val apiService: EmployeesService) : IEmployeesRemoteDataSource {

	override suspend fun fetchEmployees() = safe {
		apiService.fetchEmployees().mapResponseData { employee ->
			employee.mapNotNull { it.toEmployee() }
		}
	}

	override suspend fun fetchEmployeeWithManagerId() = safe {
		// Uses the same mapNotNull conversion as fetchEmployees, but the interface types the
		// result as a list of EmployeeWithManagerId items.
		apiService.fetchEmployeesWithManagerId().mapResponseData { employeeWithManagerId ->
			employeeWithManagerId.mapNotNull { it.toEmployee() }
		}
	}
}
