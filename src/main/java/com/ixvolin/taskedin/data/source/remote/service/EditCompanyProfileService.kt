/*
 * Updates a company's profile with two calls: a multipart call uploads the logo file, and a POST
 * edits the basic information.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.UpdateCompanyBasicInfoRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EditCompanyProfileService {
    /**
     * Sends the file as a multipart/form-data part and puts the target company id in a companyId
     * request header rather than in the body. The reply payload is a String.
     */
    @Multipart
    @POST("UploadCompanyLogo")
    suspend fun uploadProfilePic(
        @Header("companyId") companyId: String,
        @Part file: MultipartBody.Part
    ): ApiResponse<String>

    @POST("Company/EditBasicInformation")
    suspend fun update(
        @Body request: UpdateCompanyBasicInfoRequest
    ): ApiResponse<Any>
}
