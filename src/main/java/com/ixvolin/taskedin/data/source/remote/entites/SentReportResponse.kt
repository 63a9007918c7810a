/*
 * Holds task report counts and percentages; every field is nullable and defaults to null, so any
 * subset of keys parses.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SentReportResponse(
    val EndedNo: Int? = null,
    val EndedPercentage: Float? = null,
    val InProgressNo: Int? = null,
    val InProgressPercentage: Float? = null,
    val TotalTasks: Int? = null
)
