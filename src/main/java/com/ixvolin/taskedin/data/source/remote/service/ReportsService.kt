/*
 * Fetches aggregated reports for a daily, weekly, monthly or yearly period. All four methods post
 * the same ReportsRequest type and parse the same ReportsResponse, and only the path selects the
 * period. Adding a period therefore means adding a new path and a matching method.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.ReportsRequest
import com.ixvolin.taskedin.data.source.remote.entites.ReportsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportsService {
    @POST("Report/GetGReportDaily")
    suspend fun fetchDailyReports(
        @Body getReportsRequest: ReportsRequest
    ): ApiResponse<ReportsResponse>

    @POST("Report/GetGReportMonthly")
    suspend fun fetchMonthlyReports(
        @Body getReportsRequest: ReportsRequest
    ): ApiResponse<ReportsResponse>

    @POST("Report/GetGReportWeekly")
    suspend fun fetchWeeklyReports(
        @Body getReportsRequest: ReportsRequest
    ): ApiResponse<ReportsResponse>

    @POST("Report/GetGReportYearly")
    suspend fun fetchYearlyReports(
        @Body getReportsRequest: ReportsRequest
    ): ApiResponse<ReportsResponse>
}
