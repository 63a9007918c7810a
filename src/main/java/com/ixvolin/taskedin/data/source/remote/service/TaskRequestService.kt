/*
 * Lists incoming task requests and responds to them by approving, revoking or forwarding. Every
 * action posts to Company/AsyncData and returns a list of
 * ApiResponse<RemoteUpdateTaskRequestState>. Three of the four actions are overloads named post,
 * told apart only by their parameter type.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.ApproveTaskRequest
import com.ixvolin.taskedin.data.source.remote.entites.FetchRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardTaskRequest
import com.ixvolin.taskedin.data.source.remote.entites.RemoteTaskRequest
import com.ixvolin.taskedin.data.source.remote.entites.RemoteUpdateTaskRequestState
import com.ixvolin.taskedin.data.source.remote.entites.RevokeTaskRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskRequestService {
    @POST(value = "Company/GetRequestTaskList")
    suspend fun fetchAll(
        @Body request: FetchRequest
    ): ApiResponse<List<RemoteTaskRequest>>

    /**
     * Kotlin resolves the post overloads at compile time from the argument type. Passing an
     * ApproveTaskRequest, a RevokeTaskRequest or a ForwardTaskRequest therefore selects a distinct
     * method, though all three use the same path.
     */
    @POST(value = "Company/AsyncData")
    suspend fun post(
        @Body request: ApproveTaskRequest
    ): List<ApiResponse<RemoteUpdateTaskRequestState>>

    @POST(value = "Company/AsyncData")
    suspend fun post(
        @Body request: RevokeTaskRequest
    ): List<ApiResponse<RemoteUpdateTaskRequestState>>

    /**
     * This method is named forward rather than post, and its ForwardRequest body is a different
     * type from the ForwardTaskRequest used by the overload below.
     */
    @POST(value = "Company/AsyncData")
    suspend fun forward(
        @Body request: ForwardRequest
    ): List<ApiResponse<RemoteUpdateTaskRequestState>>

    @POST(value = "Company/AsyncData")
    suspend fun post(
        @Body request: ForwardTaskRequest
    ): List<ApiResponse<RemoteUpdateTaskRequestState>>

}
