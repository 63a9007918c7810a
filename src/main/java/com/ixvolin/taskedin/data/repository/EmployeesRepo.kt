/*
 * Reads employee lists from the remote data source, either as plain details or paired with manager
 * ids, and returns the remote result unchanged without caching.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.IEmployeesRemoteDataSource
import com.ixvolin.taskedin.domain.entities.EmployeeDetails
import com.ixvolin.taskedin.domain.entities.EmployeeWithManagerId
import com.ixvolin.taskedin.domain.repository.IEmployeesRepo

class EmployeesRepo(
    private val remoteDataSource: IEmployeesRemoteDataSource
) : IEmployeesRepo {
    override suspend fun fetchEmployees(): Either<AppFailure, List<EmployeeDetails>> =
        remoteDataSource.fetchEmployees()

    /**
     * The plural repository method maps to the remote source's singular
     * fetchEmployeeWithManagerId.
     */
    override suspend fun fetchEmployeesWithManagerIds(): Either<AppFailure, List<EmployeeWithManagerId>> =
        remoteDataSource.fetchEmployeeWithManagerId()
}
