/*
 * Contract for reading a company's details by numeric id and for changing its business head and
 * admin list.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.domain.entities.Employee

interface ICompanyProfileRemoteDataSource {
	suspend fun fetch(companyId: Long): Either<AppFailure, CompanyDetails>

	/**
	 * Returns an Employee on success, the same type as the input.
	 */
	suspend fun setBusinessHead(businessHead: Employee): Either<AppFailure, Employee>

	/**
	 * Admins are passed as a list of Long ids, and the result is a Boolean.
	 */
	suspend fun setCompanyAdmins(adminsIdsList: List<Long>): Either<AppFailure, Boolean>
}
