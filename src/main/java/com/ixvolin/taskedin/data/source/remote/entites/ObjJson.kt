/*
 * Carries a task id with an action type string that defaults to Deleted when omitted.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ObjJson(
    @Json(name = "AsyncActionType") val asyncActionType: String = "Deleted",
    @Json(name = "TaskId") val taskId: Long
)
