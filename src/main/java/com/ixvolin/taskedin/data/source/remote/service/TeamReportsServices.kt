/*
 * Fetches per-employee task rate reports through a bodyless POST and returns a list of
 * TeamReportsResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.TeamReportsResponse
import retrofit2.http.POST

interface TeamReportsServices {
    @POST("Report/GetEmployeeTasksRate")
    suspend fun fetchTeamReports(): ApiResponse<List<TeamReportsResponse>>
}
