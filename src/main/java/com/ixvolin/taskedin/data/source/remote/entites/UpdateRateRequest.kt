/*
 * Holds a task's rate update as four nullable strings that Moshi maps to capitalized JSON keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateRateRequest(
    @Json(name = "LastUpdateDate") var lastUpdateDate: String?,
    @Json(name = "Rate") var rate: String?,
    @Json(name = "TaskRefId") var taskRefId: String?,
    @Json(name = "UserId") var userId: String?
)
