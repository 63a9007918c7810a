package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entity for use Json to convenient data type.
 **/
@JsonClass(generateAdapter = true)
data class TaskRefernce(
    @Json(name = "GUId")
    val gUId: String? = null,

    @Json(name = "UserId")
    val userId: Long
)
