/*
 * Lists sent task groups and acts on them: stopping a repeat, changing assignees, forwarding and
 * requesting deletion. Both fetches return a list of TaskGroupResponse, one keyed by a
 * TaskGroupRequest and the other by a TaskGroupByIdRequest. The last three actions share the
 * Company/AsyncData path and differ only in request body type. Each of those three returns a list
 * of ApiResponse wrappers.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.DeleteTaskGroupRequest
import com.ixvolin.taskedin.data.source.remote.entites.ForwardRequest
import com.ixvolin.taskedin.data.source.remote.entites.StopRepeatRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupByIdRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupRequest
import com.ixvolin.taskedin.data.source.remote.entites.TaskGroupResponse
import com.ixvolin.taskedin.data.source.remote.entites.UpdateAssigneesRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TaskGroupService {
    @POST(value = "Task/GetSentTasksList")
    suspend fun fetchAll(@Body request: TaskGroupRequest): ApiResponse<List<TaskGroupResponse>>

    @POST(value = "Task/GetSentTasksListById")
    suspend fun fetchAllByUserId(@Body request: TaskGroupByIdRequest): ApiResponse<List<TaskGroupResponse>>

    /**
     * Returns a single ApiResponse, unlike the AsyncData actions below it.
     */
    @POST(value = "Tasks/StopRepeatTask")
    suspend fun stopRepeat(@Body request: StopRepeatRequest): ApiResponse<Any>

    @POST(value = "Company/AsyncData")
    suspend fun updateAssignees(
        @Body request: UpdateAssigneesRequest
    ): List<ApiResponse<Any>>

    /**
     * TaskRequestService.forward posts the same ForwardRequest type to this same path, but types
     * its payload as RemoteUpdateTaskRequestState instead of Any.
     */
    @POST(value = "Company/AsyncData")
    suspend fun forward(
        @Body request: ForwardRequest
    ): List<ApiResponse<Any>>

    @POST(value = "Company/AsyncData")
    suspend fun requestDelete(
        @Body deleteTaskGroupRequest: DeleteTaskGroupRequest
    ): List<ApiResponse<Any>>
}
