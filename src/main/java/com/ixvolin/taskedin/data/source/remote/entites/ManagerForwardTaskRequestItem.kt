/*
 * Request body for forwarding a task, serialised by Moshi; the async action and requested task
 * state take fixed default strings unless given.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManagerForwardTaskRequestItem(
    @Json(name = "AssignToList") val assignToList: String,
    @Json(name = "AsyncActionType") val asyncActionType: String = "Updated",
    @Json(name = "RefernceTaskId") val refernceTaskId: Long,
    @Json(name = "RequestTaskState") val requestTaskState: String = "Forward"
)
