/*
 * Contract for fetching Reports for one numeric id over four periods, daily, weekly, monthly and
 * yearly; all four methods have the same signature.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Reports

interface IReportsRemoteDataSource {
	suspend fun fetchDailyReports(id: Long): Either<AppFailure, Reports>

	suspend fun fetchWeeklyReports(id: Long): Either<AppFailure, Reports>

	suspend fun fetchMonthlyReports(id: Long): Either<AppFailure, Reports>

	suspend fun fetchYearlyReports(id: Long): Either<AppFailure, Reports>
}
