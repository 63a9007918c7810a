/*
 * Declares suspend calls that fetch company details by id and set the company's head and admins,
 * with failures returned as AppFailure.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.domain.entities.Employee

interface ICompanyProfileRepository {

    suspend fun fetch(companyId: Long): Either<AppFailure, CompanyDetails>

    suspend fun setBusinessHead(businessHead: Employee):  Either<AppFailure, Employee>

    /**
     * Admins are given as a list of ids, while the head is passed as a full Employee.
     */
    suspend fun setCompanyAdmins(adminsIdsList: List<Long>): Either<AppFailure, Boolean>
}
