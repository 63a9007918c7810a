/*
 * Creates a task by posting a CreateTaskRequest to CreateTask. The reply carries a
 * CreateNewTaskResponse inside ApiResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.CreateNewTaskResponse
import com.ixvolin.taskedin.data.source.remote.entites.CreateTaskRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface CreateTaskApiService {
    @POST("CreateTask")
    suspend fun post(
        @Body request: CreateTaskRequest,
    ): ApiResponse<CreateNewTaskResponse>
}
