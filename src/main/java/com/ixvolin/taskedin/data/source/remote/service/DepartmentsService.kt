/*
 * Adds or edits a department through two POSTs. Both return PostDepartmentResponse, so one result
 * handler can serve either call.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.AddDepartmentRequest
import com.ixvolin.taskedin.data.source.remote.entites.EditDepartmentRequest
import com.ixvolin.taskedin.data.source.remote.entites.PostDepartmentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface DepartmentsService {
    /**
     * Editing targets the PutDepartment path but is still sent as a POST, because the HTTP verb
     * comes only from the annotation.
     */
    @POST("PutDepartment")
    suspend fun editDepartment(
        @Body request: EditDepartmentRequest
    ): ApiResponse<PostDepartmentResponse>

    @POST("PostDepartment")
    suspend fun addDepartment(
        @Body request: AddDepartmentRequest,
    ): ApiResponse<PostDepartmentResponse>
}
