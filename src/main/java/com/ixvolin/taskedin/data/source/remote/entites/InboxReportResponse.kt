/*
 * Holds a Moshi-parsed inbox report of new, in-progress, completed and ended task counts, each
 * with its percentage, plus a total.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

/**
 * Each field defaults to null, so JSON with missing keys still parses.
 */
@JsonClass(generateAdapter = true)
data class InboxReportResponse(
    val EndedNo: Int? = null,
    val EndedPercentage: Float? = null,
    val InProgressNo: Int? = null,
    val InProgressPercentage: Float? = null,
    val CompletedNo: Int? = null,
    val CompletedPercentage: Float? = null,
    val NewNo: Int? = null,
    val NewPercentage: Float? = null,
    val TotalTasks: Int? = null,
)
