/*
 * Defines the Moshi JSON body for forwarding a task to the given assignees.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Callers need to supply only the assignee list and the task id, because both state strings have
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class ForwardTaskRequestItem(
    @Json(name = "AssignToList")
    val assignToList: String,
    @Json(name = "AsyncActionType")
    val asyncActionType: String = "Updated",
    @Json(name = "RefernceTaskId")
    val refernceTaskId: Long,
    @Json(name = "RequestTaskState")
    val requestTaskState: String = "Forward"
)
