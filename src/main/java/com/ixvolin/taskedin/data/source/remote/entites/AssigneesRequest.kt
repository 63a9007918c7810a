/*
 * Wraps a single non-null taskId string, written by Moshi under the key "taskId".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssigneesRequest(
    @Json(name = "taskId")
    val taskId: String
)
