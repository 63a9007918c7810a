/*
 * Marks notifications as seen, resets the notification counter and fetches notifications, all as
 * POSTs under the Company path.
 */
package com.ixvolin.taskedin.data.source.remote.service

import com.ixvolin.taskedin.ApiResponse
import com.ixvolin.taskedin.data.source.remote.entites.NotificationRequest
import com.ixvolin.taskedin.data.source.remote.entites.NotificationSeenRequest
import com.ixvolin.taskedin.data.source.remote.entites.NotificationStateResponse
import com.ixvolin.taskedin.data.source.remote.entites.NotificationsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationsService {
    /**
     * The reply carries a list of NotificationStateResponse rather than an untyped payload.
     */
    @POST(value = "Company/ChangeNotificationPanelState")
    suspend fun setNotificationSeen(@Body request: NotificationSeenRequest): ApiResponse<List<NotificationStateResponse>>

    /**
     * Sends no body, and its payload is untyped.
     */
    @POST(value = "Company/setListedNotificationPanel")
    suspend fun resetNotificationCounter(): ApiResponse<Any>

    /**
     * Returns a list of ApiResponse wrappers that each hold their own notification list, so the
     * results can arrive split across several elements.
     */
    @POST(value = "Company/GetAsyncData")
    suspend fun fetchNotification(
        @Body notificationRequest: NotificationRequest
    ): List<ApiResponse<List<NotificationsResponse>>>
}
