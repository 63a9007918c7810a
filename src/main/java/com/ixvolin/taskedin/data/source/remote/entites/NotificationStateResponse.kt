/*
 * Holds one notification record read from a JSON response, with each property bound to its
 * capitalized key by a Json annotation.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator builds this class's adapter; every property is nullable, so a missing key
 * or a JSON null gives null instead of an error, and keys such as TasksRefernceId must match the
 * payload exactly.
 */
@JsonClass(generateAdapter = true)
data class NotificationStateResponse(
    @Json(name = "NotificationPanelID") val notificationPanelID: Long?,
    @Json(name = "NotificationDate") val notificationDate: String?,
    @Json(name = "LastUpdateDate") val lastUpdateDate: String?,
    @Json(name = "ActionType") val actionType: Int?,
    @Json(name = "FromName") val fromName: String?,
    @Json(name = "FromImage") val fromImage: String?,
    @Json(name = "GroupId") val groupId: Long?,
    @Json(name = "GroupTitle") val groupTitle: String?,
    @Json(name = "FromUser") val fromUser: Long?,
    @Json(name = "Message") val message: String?,
    @Json(name = "TaskType") val taskType: Int?,
    @Json(name = "ToUser") val toUser: Long?,
    @Json(name = "NotificationState") val notificationState: Int?,
    @Json(name = "TaskID") val taskID: Long?,
    @Json(name = "TasksRefernceId") val tasksRefernceId: Long?,
    @Json(name = "PercentComplete") val percentComplete: Float?,
    @Json(name = "OwnerId") val ownerId: Int?,
    @Json(name = "Title") val title: String?,
    @Json(name = "NotificationTypes") val notificationTypes: Int?
)
