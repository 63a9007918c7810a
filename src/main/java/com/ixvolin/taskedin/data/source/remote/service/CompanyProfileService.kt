/*
 * Reads the company profile and assigns company roles through three POSTs, each of which carries a
 * request body. The profile read returns CompanyProfileResponse, and both role updates return
 * ApiResponse<Boolean>.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.CompanyProfileRequest
import com.ixvolin.taskedin.data.source.remote.entites.CompanyProfileResponse
import com.ixvolin.taskedin.data.source.remote.entites.SetBusinessHeadRequest
import com.ixvolin.taskedin.data.source.remote.entites.SetCompanyAdminsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface CompanyProfileService {
    @POST("Company/Profile")
    suspend fun fetch(
        @Body request: CompanyProfileRequest
    ): ApiResponse<CompanyProfileResponse>

    /**
     * setBusinessHead and setUserAdmins differ only in path and request type, and each yields a
     * Boolean payload.
     */
    @POST(value = "SetUserBusinessHead")
    suspend fun setBusinessHead(
        @Body  request: SetBusinessHeadRequest
    ): ApiResponse<Boolean>

    @POST(value = "SetUserAdmins")
    suspend fun setUserAdmins(
        @Body  request: SetCompanyAdminsRequest
    ): ApiResponse<Boolean>
}
