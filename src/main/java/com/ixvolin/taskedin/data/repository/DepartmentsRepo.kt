/*
 * Adds and edits departments by delegating to the remote data source; both calls return the
 * resulting DepartmentDetails or an AppFailure exactly as the remote source gives them.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.IDepartmentsRemoteDataSource
import com.ixvolin.taskedin.domain.entities.CreateDepartment
import com.ixvolin.taskedin.domain.entities.DepartmentDetails
import com.ixvolin.taskedin.domain.entities.EditDepartment
import com.ixvolin.taskedin.domain.repository.IDepartmentsRepo

class DepartmentsRepo(
    private val remote: IDepartmentsRemoteDataSource
) : IDepartmentsRepo {
    override suspend fun addDepartment(department: CreateDepartment): Either<AppFailure, DepartmentDetails> =
        remote.addDepartment(department)

    /**
     * Editing takes an EditDepartment rather than a CreateDepartment, but yields the same result
     * type as adding.
     */
    override suspend fun editDepartment(department: EditDepartment): Either<AppFailure, DepartmentDetails> =
        remote.editDepartment(department)
}
