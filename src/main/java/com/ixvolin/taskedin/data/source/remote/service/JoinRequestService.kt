/*
 * Loads a company's join requests with a GET and posts an action on them.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.ApproveTaskRequest
import com.ixvolin.taskedin.data.source.remote.entites.JoinCompanyRequestsResponse
import com.ixvolin.taskedin.data.source.remote.entites.RemoteUpdateTaskRequestState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JoinRequestService {
    /**
     * The reply is parsed straight into JoinCompanyRequestsResponse with no ApiResponse wrapper.
     * The company id goes into the CompanyId query string.
     */
    @GET("EmployeeRequest/GetAllCompanyEmployeeRequest")
    suspend fun fetchAll(
        @Query("CompanyId") companyId: String
    ): JoinCompanyRequestsResponse

    /**
     * Reuses ApproveTaskRequest as the body, and the reply is a list of ApiResponse items rather
     * than a single one.
     */
    @POST("EmployeeRequest/ActionOnEmployeeRequest")
    suspend fun post(
        @Body request: ApproveTaskRequest
    ): List<ApiResponse<RemoteUpdateTaskRequestState>>
}
