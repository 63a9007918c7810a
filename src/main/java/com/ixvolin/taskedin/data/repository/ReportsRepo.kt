/*
 * Fetches reports for an id over four periods (daily, weekly, monthly and yearly), with one remote
 * call per period and the same Reports result type for each.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.IReportsRemoteDataSource
import com.ixvolin.taskedin.domain.entities.Reports
import com.ixvolin.taskedin.domain.repository.IReportsRepo

class ReportsRepo(
    private val iRemoteDataSource: IReportsRemoteDataSource
): IReportsRepo {
    /**
     * Each period method passes the id through unchanged; the remote source decides what each
     * period's report contains.
     */
    override suspend fun fetchDailyReports(id: Long): Either<AppFailure, Reports> {
        return iRemoteDataSource.fetchDailyReports(id)
    }

    override suspend fun fetchWeeklyReports(id: Long): Either<AppFailure, Reports> {
        return iRemoteDataSource.fetchWeeklyReports(id)
    }

    override suspend fun fetchMonthlyReports(id: Long): Either<AppFailure, Reports> {
        return iRemoteDataSource.fetchMonthlyReports(id)
    }

    override suspend fun fetchYearlyReports(id: Long): Either<AppFailure, Reports> {
        return iRemoteDataSource.fetchYearlyReports(id)
    }
}
