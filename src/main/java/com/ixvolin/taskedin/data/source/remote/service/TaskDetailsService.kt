/*
 * Reads one task's details and changes it by setting the rating, the timeline or the progress, or
 * by ending its repeat. Four of the calls return a single ApiResponse. stopTaskEndRepeat instead
 * goes through the shared Company/AsyncData path and returns a list.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.StopTaskRepeatRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskDetailsRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskDetailsResponse
import com.ixvolin.taskedin.data.source.remote.entites.UpdateRateRequest
import com.ixvolin.taskedin.data.source.remote.entites.UpdateTaskProgressRequest
import com.ixvolin.taskedin.data.source.remote.entites.UpdateTaskTimelineRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskDetailsService {
    @POST(value = "Company/GetInboxTaskDetails")
    suspend fun fetchTaskDetails(
        @Body request: TaskDetailsRequest
    ): ApiResponse<TaskDetailsResponse>

    /**
     * The payload is a Boolean, while the other updates here leave it untyped.
     */
    @POST(value = "Task/UpdateRate")
    suspend fun updateRate(
        @Body request: UpdateRateRequest
    ): ApiResponse<Boolean>

    /**
     * The body is an UpdateTaskTimelineRequest, even though the path is the general Task/Update.
     */
    @POST(value = "Task/Update")
    suspend fun updateTask(
        @Body request: UpdateTaskTimelineRequest
    ): ApiResponse<Any>

    @POST(value = "Task/UpdateProgress")
    suspend fun updateTaskProgress(
        @Body updateTaskProgressRequest: UpdateTaskProgressRequest
    ): ApiResponse<Any>

    /**
     * Company/AsyncData is also the path for calls in TaskGroupService and TaskRequestService,
     * which use other bodies. Here the StopTaskRepeatRequest body is the only thing that sets this
     * call apart.
     */
    @POST(value = "Company/AsyncData")
    suspend fun stopTaskEndRepeat(
        @Body request: StopTaskRepeatRequest
    ): List<ApiResponse<Any>>
}
