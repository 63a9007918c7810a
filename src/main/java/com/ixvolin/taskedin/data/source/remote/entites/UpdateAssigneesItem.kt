/*
 * Payload pairing a task id with a list of TaskRefernce entries under capitalized JSON key names.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAssigneesItem(
    @Json(name = "TaskID") val taskID: Long,
    @Json(name = "TaskRefernceList") val taskRefernceList: List<TaskRefernce>
)
