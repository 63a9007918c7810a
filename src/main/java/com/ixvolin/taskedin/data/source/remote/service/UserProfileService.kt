/*
 * Declares the Retrofit endpoints for user profile and user state operations. Each method is a
 * suspend call whose relative path resolves against the client's base URL, and each reply is
 * decoded into an ApiResponse wrapper. Calls that change data return ApiResponse<Any>, so their
 * payload stays untyped.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.ChangePasswordRequest
import com.ixvolin.taskedin.data.source.remote.entites.EditUserRequest
import com.ixvolin.taskedin.data.source.remote.entites.FetchUserStatesRequest
import com.ixvolin.taskedin.data.source.remote.entites.RemoteUserInfo
import com.ixvolin.taskedin.data.source.remote.entites.UpdateUserStateRequest
import com.ixvolin.taskedin.data.source.remote.entites.UserStateInformation
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserProfileService {

    @POST("GetAllUserState")
    suspend fun fetchUserStatus(@Body request: FetchUserStatesRequest): ApiResponse<List<UserStateInformation>>

    @POST("SetUserState")
    suspend fun updateUserState(@Body request: UpdateUserStateRequest): ApiResponse<Any>

    /**
     * The id goes in the query string, so id 42 requests User/GetPublicProfile?id=42.
     */
    @GET("User/GetPublicProfile")
    suspend fun fetchUser(@Query("id") id: Int): ApiResponse<RemoteUserInfo>

    @POST("User/EditBasicInformationUserProfile")
    suspend fun editUser(@Body request: EditUserRequest): ApiResponse<Any>

    @Multipart
    @POST("UpLoadProfilePicture")
    suspend fun uploadUserAvatar(
        @Part file: MultipartBody.Part
    ): ApiResponse<String>

    @POST("User/ChangePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): ApiResponse<Any>

}
