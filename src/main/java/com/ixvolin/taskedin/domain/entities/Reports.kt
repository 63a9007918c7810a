/*
 * Groups an indicator and rate with inbox and sent reports, either of which may be null.
 */
package com.ixvolin.taskedin.domain.entities

data class Reports(
    val performanceIndicator: PerformanceIndicator,
    val rate: MonthlyRate,
    val inboxReport: InboxReport?,
    val sentReport: SentReport?
)
