/*
 * Fetches one user's reports for one of four periods from ReportsService and returns each result
 * as an Either of AppFailure or the domain Reports type. All four methods follow the same path:
 * build a ReportsRequest from the id, call the matching service endpoint, convert the response
 * data with mapToReports through mapResponseData, and run the whole block inside safe, which
 * yields the Either. They share no state beyond the injected service, so they can be called in any
 * order.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.entites.ReportsRequest
import com.ixvolin.taskedin.data.source.remote.mapper.mapToReports
import com.ixvolin.taskedin.data.source.remote.service.ReportsService
import com.ixvolin.taskedin.domain.entities.Reports
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class ReportsRemoteDataSource(
    private val apiService: ReportsService
) : IReportsRemoteDataSource {

    override suspend fun fetchDailyReports(id: Long): Either<AppFailure, Reports> = safe {
        // The request carries the id as its decimal string, so 42L is sent as "42"; the other
        // three methods build the request the same way.
        val request = ReportsRequest(userId = id.toString())
        apiService.fetchDailyReports(request).mapResponseData(
            transform = { it.mapToReports() }
        )
    }

    override suspend fun fetchWeeklyReports(id: Long): Either<AppFailure, Reports> = safe {
        val request = ReportsRequest(userId = id.toString())
        apiService.fetchWeeklyReports(request).mapResponseData(
            transform = { it.mapToReports() }
        )
    }

    override suspend fun fetchMonthlyReports(id: Long): Either<AppFailure, Reports> = safe {
        val request = ReportsRequest(userId = id.toString())
        apiService.fetchMonthlyReports(request).mapResponseData(
            transform = { it.mapToReports() }
        )
    }

    override suspend fun fetchYearlyReports(id: Long): Either<AppFailure, Reports> = safe {
        val request = ReportsRequest(userId = id.toString())
        apiService.fetchYearlyReports(request).mapResponseData(
            transform = { it.mapToReports() }
        )
    }
}
