/*
 * Task timing update: both times default to null, and only TaskRefreanceId is required.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTaskTimelineRequest(
    val ActualTime: Int? = null,
    val EstimatedTime: Int? = null,
    val TaskRefreanceId: Int
)
