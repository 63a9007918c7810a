/*
 * Fetches the assignees of a task by posting an AssigneesRequest. Despite the name fetchAll, the
 * payload is a single TaskGroupDetailsResponse and not a list.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.AssigneesRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupDetailsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskAssigneesApiService {
    @POST("task/GetAssigneesByTaskId")
    suspend fun fetchAll(
        @Body assigneesRequest: AssigneesRequest,
    ): ApiResponse<TaskGroupDetailsResponse>

}
