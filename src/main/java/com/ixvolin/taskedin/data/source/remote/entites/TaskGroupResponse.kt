/*
 * Describes one task group as received in JSON and renames its capitalized keys to camelCase
 * properties; every field defaults to null when its key is absent. Moshi has no built-in adapter
 * for LocalDateTime, so StartDate and EndDate need one registered.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * The key "state" is lowercase while the others are capitalized; each name must match the incoming
 * JSON exactly.
 */
@JsonClass(generateAdapter = true)
class TaskGroupResponse(
    @Json(name = "TaskID") val taskID: Long? = null,
    @Json(name = "Title") val title: String? = null,
    @Json(name = "StartDate") val startDate: LocalDateTime? = null,
    @Json(name = "EndDate") val endDate: LocalDateTime? = null,
    @Json(name = "Priority") val priority: Int? = null,
    @Json(name = "RefCount") val refCount: Int? = null,
    @Json(name = "RepeatedPeriod") val repeatedPeriod: Int? = null,
    @Json(name = "state") val state: Int? = null
)
