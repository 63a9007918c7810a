/*
 * Implements the company profile repository by passing each call straight to the remote data
 * source, so results and AppFailure values come back exactly as the remote source produces them,
 * with nothing cached or changed here.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ICompanyProfileRemoteDataSource
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.repository.ICompanyProfileRepository

class CompanyProfileRepository(
    private val remote: ICompanyProfileRemoteDataSource
) : ICompanyProfileRepository {
    override suspend fun fetch(companyId: Long): Either<AppFailure, CompanyDetails> =
        remote.fetch(companyId)

    /**
     * The admin id list goes to the remote source whole; nothing here checks it for empty or
     * duplicate ids.
     */
    override suspend fun setCompanyAdmins(adminsIdsList: List<Long>): Either<AppFailure, Boolean> =
        remote.setCompanyAdmins(adminsIdsList)

    override suspend fun setBusinessHead(businessHead: Employee): Either<AppFailure, Employee> =
        remote.setBusinessHead(businessHead)
}
