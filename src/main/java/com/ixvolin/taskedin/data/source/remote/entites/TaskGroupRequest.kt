/*
 * Request body holding a mutable task state, serialized under the JSON key "TaskState".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskGroupRequest(
    @Json(name = "TaskState") var taskState: String? = null
) {
}
