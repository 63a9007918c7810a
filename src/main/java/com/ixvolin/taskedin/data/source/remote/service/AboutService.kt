/*
 * Declares a single Retrofit GET to the relative about path, with the reply wrapped in
 * ApiResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.AboutResponse
import retrofit2.http.GET

interface AboutService {

    @GET("about")
    suspend fun fetchAbout(): ApiResponse<AboutResponse>

}
