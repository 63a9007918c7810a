/*
 * Lists company members through two bodyless POSTs. GetCompanyUsers returns entries typed with
 * manager ids, while User/GetEmployeesList returns plain EmployeesResponse entries.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.EmployeesResponse
import com.ixvolin.taskedin.data.source.remote.entites.EmployeesWithManagerIdsResponse
import retrofit2.http.POST

interface EmployeesService {
    @POST("GetCompanyUsers")
    suspend fun fetchEmployeesWithManagerId(): ApiResponse<List<EmployeesWithManagerIdsResponse>>

    @POST("User/GetEmployeesList")
    suspend fun fetchEmployees(): ApiResponse<List<EmployeesResponse>>
}
