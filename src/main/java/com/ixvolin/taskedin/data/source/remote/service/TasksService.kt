/*
 * Loads a user's task inbox and refreshes it. getInbox posts an ApiUserInboxRequest, and
 * refreshInbox posts a RefreshInboxRequest to the RefreshInboxListUsingLastId path. Both return
 * lists of InboxResponse.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.ApiUserInboxRequest
import com.ixvolin.taskedin.data.source.remote.entites.InboxResponse
import com.ixvolin.taskedin.data.source.remote.entites.RefreshInboxRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface TasksService {
    @POST(value = "Company/GetUserInboxById")
    suspend fun getInbox(
        @Body requestApi: ApiUserInboxRequest
    ): ApiResponse<List<InboxResponse>>

    @POST(value = "Company/RefreshInboxListUsingLastId")
    suspend fun refreshInbox(
        @Body request: RefreshInboxRequest
    ): ApiResponse<List<InboxResponse>>
}
