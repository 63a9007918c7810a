/*
 * Converts the domain Reports into ReportsUi for the reports screen. The inbox part is combined
 * with the report-level performance indicator and monthly rate, and the sent part is copied count
 * by count.
 */
package com.ixvolin.taskedin.presentation.screens.reports

import com.ixvolin.taskedin.domain.entities.PerformanceIndicator
import com.ixvolin.taskedin.domain.entities.InboxReport
import com.ixvolin.taskedin.domain.entities.MonthlyRate
import com.ixvolin.taskedin.domain.entities.Reports
import com.ixvolin.taskedin.domain.entities.SentReport
import com.ixvolin.taskedin.presentation.screens.reports.entities.InboxReportsUi
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsUi
import com.ixvolin.taskedin.presentation.screens.reports.entities.SentReportsUi

fun Reports.mapToReportsUi(
): ReportsUi {
    // A null inboxReport or sentReport becomes a null section in ReportsUi, so consumers must
    // handle either part being absent.
    return ReportsUi(
        inboxReport?.mapToInboxReportsUi(
            performanceIndicator,
            rate
        ),
        sentReport?.mapToSentReportsUi()
    )
}

fun InboxReport.mapToInboxReportsUi(performanceIndicator: PerformanceIndicator, rate: MonthlyRate) =
    InboxReportsUi(
        performanceIndicator,
        rate,
        newTasks,
        inProgressTasks,
        completedTasks,
        endedTasks,
        totalTasks
    )

/**
 * Arguments are positional, so this order must match the SentReportsUi constructor.
 */
fun SentReport.mapToSentReportsUi() = SentReportsUi(
    endedTasks,
    inProgressTasks,
    totalTasks
)
