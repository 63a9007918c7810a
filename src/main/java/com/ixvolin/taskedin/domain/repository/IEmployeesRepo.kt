/*
 * Declares two suspend employee-list fetches, one of EmployeeDetails and one of
 * EmployeeWithManagerId entries, with failures returned as AppFailure.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.EmployeeDetails
import com.ixvolin.taskedin.domain.entities.EmployeeWithManagerId

interface IEmployeesRepo {
    suspend fun fetchEmployees(): Either<AppFailure, List<EmployeeDetails>>

    suspend fun fetchEmployeesWithManagerIds(): Either<AppFailure, List<EmployeeWithManagerId>>
}
