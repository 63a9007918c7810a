/*
 * Request body holding an AsyncEntityType that defaults to "NotificationTask".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationRequest(val AsyncEntityType: String = "NotificationTask"
)
