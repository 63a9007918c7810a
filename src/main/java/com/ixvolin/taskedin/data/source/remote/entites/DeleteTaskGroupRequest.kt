/*
 * Holds a JSON body with an AsyncEntityType string, defaulting to "Task", and a list of ObjJson
 * items.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteTaskGroupRequest(
    @Json(name = "AsyncEntityType")
    val asyncEntityType: String = "Task",
    @Json(name = "ObjJsonList")
    val objJsonList: List<ObjJson>
)
