/*
 * Declares the Retrofit calls for account setup and sign-in: app configuration, company creation,
 * sign-up, login, temporary password, password change and sign-out. Every call is a POST, and all
 * but two carry the fixed header main-server: true. Sign-up and login each have two methods that
 * share one path and differ in request body type. Those four methods and createCompany all return
 * AuthenticationResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.AnonymousLoginRequest
import com.ixvolin.taskedin.data.source.remote.entites.AnonymousRequestTempPassword
import com.ixvolin.taskedin.data.source.remote.entites.AnonymousSignUpRequest
import com.ixvolin.taskedin.data.source.remote.entites.AppConfigurationsResponse
import com.ixvolin.taskedin.data.source.remote.entites.AuthenticationResponse
import com.ixvolin.taskedin.data.source.remote.entites.CreateCompanyRequest
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeLoginRequest
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeRequestTempPassword
import com.ixvolin.taskedin.data.source.remote.entites.EmployeeSignUpRequest
import com.ixvolin.taskedin.data.source.remote.entites.ResetPasswordRequest
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthenticationService {
    @POST("getApplicationConfigrations")
    @Headers(value = ["main-server: true"])
    suspend fun getApplicationConfigurations(): ApiResponse<AppConfigurationsResponse>

    @Headers(value = ["main-server: true"])
    @POST(value = "CreateCompany")
    suspend fun createCompany(
        @Body request: CreateCompanyRequest
    ): ApiResponse<AuthenticationResponse>

    /**
     * Posts an AnonymousSignUpRequest to the same mainSignUp path as employeeSignUp, so only the
     * serialized body differs between the two calls.
     */
    @Headers(value = ["main-server: true"])
    @POST(value = "mainSignUp")
    suspend fun anonymousSignUp(
        @Body request: AnonymousSignUpRequest
    ): ApiResponse<AuthenticationResponse>

    @Headers(value = ["main-server: true"])
    @POST(value = "mainSignUp")
    suspend fun employeeSignUp(
        @Body request: EmployeeSignUpRequest
    ): ApiResponse<AuthenticationResponse>

    /**
     * Shares the mainLogin path with employeeLogin and employeeLogin2TypesOfResponse, and differs
     * from them only in its AnonymousLoginRequest body.
     */
    @Headers(value = ["main-server: true"])
    @POST(value = "mainLogin")
    suspend fun anonymousLogin(
        @Body request: AnonymousLoginRequest
    ): ApiResponse<AuthenticationResponse>

    @Headers(value = ["main-server: true"])
    @POST(value = "mainLogin")
    suspend fun employeeLogin(
        @Body request: EmployeeLoginRequest
    ): ApiResponse<AuthenticationResponse>

    @POST(value = "mainForgetPassword")
    suspend fun employeeRequestTempPassword(@Body request: EmployeeRequestTempPassword): ApiResponse<Any>

    @POST(value = "mainForgetPassword")
    @Headers(value = ["main-server: true"])
    suspend fun anonymousRequestTempPassword(@Body request: AnonymousRequestTempPassword): ApiResponse<Any>

    /**
     * The reply payload is typed as Any, so callers get no typed result beyond the ApiResponse
     * wrapper itself.
     */
    @Headers(value = ["main-server: true"])
    @POST(value = "mainChangePassword")
    suspend fun resetPassword(
        @Body resetPasswordRequest: ResetPasswordRequest
    ): ApiResponse<Any>

    /**
     * Sends no body and no extra header, and the returned payload is untyped.
     */
    @POST("USer/SignOut")
    suspend fun logOut(): ApiResponse<Any>

    /**
     * Uses the same path, header and body type as employeeLogin, but types the payload as String
     * instead of AuthenticationResponse.
     */
    @POST(value = "mainLogin")
    @Headers(value = ["main-server: true"])
    suspend fun employeeLogin2TypesOfResponse(
        @Body request: EmployeeLoginRequest
    ): ApiResponse<String>
}
