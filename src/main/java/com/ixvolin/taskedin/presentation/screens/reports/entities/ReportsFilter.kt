/*
 * Chooses whether inbox or sent reports are shown; the UI model defaults to inbox.
 */
package com.ixvolin.taskedin.presentation.screens.reports.entities

enum class ReportsFilter {
    InboxReports , SentReports
}
