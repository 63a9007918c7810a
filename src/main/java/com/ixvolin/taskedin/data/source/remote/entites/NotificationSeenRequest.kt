/*
 * Request body carrying a NotificationPanelId and a notificationState that defaults to 3 unless
 * given.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationSeenRequest(
    @Json(name = "NotificationPanelId") val notificationPanelId: Long,
    @Json(name = "notificationState") val notificationState: Int = 3,
)
