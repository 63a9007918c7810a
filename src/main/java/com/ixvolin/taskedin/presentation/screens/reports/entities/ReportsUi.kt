/*
 * Pairs inbox and sent report data, and either side may be null.
 */
package com.ixvolin.taskedin.presentation.screens.reports.entities

data class ReportsUi (
    val inboxReportsUi : InboxReportsUi? ,
    val sentReportsUi : SentReportsUi?
)
