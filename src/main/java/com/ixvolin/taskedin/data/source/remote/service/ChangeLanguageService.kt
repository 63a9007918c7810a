/*
 * Sends the user's chosen language as the userLanguage query parameter of a GET and returns an
 * untyped ApiResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ChangeLanguageService {
    @GET(value = "User/ChangeUserLanguage")
    suspend fun changeAppLanguage(
        @Query("userLanguage") currentLang: String,
    ): ApiResponse<Any>

}
