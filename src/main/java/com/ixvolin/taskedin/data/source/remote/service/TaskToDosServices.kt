/*
 * Posts an UpdateTaskToDosRequest to Task/UpdateToDO to change the status of to-dos. The reply
 * payload is untyped.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.UpdateTaskToDosRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskToDosServices {

    @POST("Task/UpdateToDO")
    suspend fun updateTaskToDosStatus(
        @Body toDosRequest: UpdateTaskToDosRequest
    ): ApiResponse<Any>
}
