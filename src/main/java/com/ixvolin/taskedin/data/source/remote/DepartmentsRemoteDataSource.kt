/*
 * Sends department create and edit requests through DepartmentsService and returns the resulting
 * DepartmentDetails or an AppFailure, each call wrapped in safe. Both methods follow the same
 * path: they copy the manager id and name out of the domain object into a request body, send it,
 * and map the response data with toDepartment.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.AddDepartmentRequest
import com.ixvolin.taskedin.data.source.remote.entites.EditDepartmentRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toDepartment
import com.ixvolin.taskedin.data.source.remote.service.DepartmentsService
import com.ixvolin.taskedin.domain.entities.CreateDepartment
import com.ixvolin.taskedin.domain.entities.DepartmentDetails
import com.ixvolin.taskedin.domain.entities.EditDepartment
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class DepartmentsRemoteDataSource(
    private val apiService: DepartmentsService
) : IDepartmentsRemoteDataSource {
    override suspend fun addDepartment(
        department: CreateDepartment
    ): Either<AppFailure, DepartmentDetails> = safe {
        // toDepartment receives the manager from the input rather than one read from the reply, so
        // the result carries the caller's manager object while only its id goes over the wire.
        apiService
            .addDepartment(
                AddDepartmentRequest(
                    MangId = department.manager.id.value,
                    Name = department.name.name
                )
            ).mapResponseData { it.toDepartment(department.manager) }
    }

    override suspend fun editDepartment(
        department: EditDepartment
    ): Either<AppFailure, DepartmentDetails> = safe {
        // Unlike the add request, the edit body also sets DepartmentID from departmentId.id, which
        // selects the department to change; MangId and Name are filled the same way as in
        // addDepartment.
        apiService
            .editDepartment(
                EditDepartmentRequest(
                    DepartmentID = department.departmentId.id,
                    MangId = department.manager.id.value,
                    Name = department.name.name
                )
            )
            .mapResponseData { it.toDepartment(department.manager) }
    }
}
