/*
 * Contract for saving edited BasicCompanyInfo; the success value is typed Any, so only success or
 * AppFailure matters.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo

interface IEditCompanyProfileRemoteDataSource {
	suspend fun update(basicCompanyInfo: BasicCompanyInfo): Either<AppFailure, Any>
}
