/*
 * Report result with an Arrow value, a current month rate and optional inbox and sent sections,
 * all defaulting to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportsResponse(
    val Arrow: Int? = null,
    val CurrentMonthRate: Float? = null,
    val inboxReport: InboxReportResponse? = null,
    val sentReport: SentReportResponse? = null
)
