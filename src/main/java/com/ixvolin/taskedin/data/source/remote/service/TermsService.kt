/*
 * Declares a single Retrofit GET to the relative terms path, with the reply wrapped in
 * ApiResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.TermsResponse
import retrofit2.http.GET

interface TermsService {
    @GET("terms")
    suspend fun fetchTerms(): ApiResponse<TermsResponse>
}
