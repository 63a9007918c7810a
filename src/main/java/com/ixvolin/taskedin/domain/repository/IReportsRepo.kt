/*
 * Declares four suspend report fetches, one each for the daily, weekly, monthly and yearly
 * periods, with any failure returned as the Left AppFailure.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.Reports

/**
 * All four periods share one shape: an id, with Reports.
 */
interface IReportsRepo {
    suspend fun fetchDailyReports(id: Long): Either<AppFailure, Reports>

    suspend fun fetchWeeklyReports(id: Long): Either<AppFailure, Reports>

    suspend fun fetchMonthlyReports(id: Long): Either<AppFailure, Reports>

    suspend fun fetchYearlyReports(id: Long): Either<AppFailure, Reports>
}
