/*
 * Fetches the company fields with a bodyless POST that carries the main-server: true header. The
 * payload is a list of CompanyFieldsResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.CompanyFieldsResponse
import retrofit2.http.Headers
import retrofit2.http.POST

interface CompanyFieldsService {
    @POST("GetAllCompanyFields")
    @Headers(value = ["main-server: true"])
    suspend fun fetch(): ApiResponse<List<CompanyFieldsResponse>>
}
