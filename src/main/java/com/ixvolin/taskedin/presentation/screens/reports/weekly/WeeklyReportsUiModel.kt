/*
 * Holds the weekly reports screen state as one immutable snapshot of view visibilities, the active
 * filter, pie chart data for inbox and sent reports, and report details.
 */
package com.ixvolin.taskedin.presentation.screens.reports.weekly

import com.github.mikephil.charting.data.PieData
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsUi

data class WeeklyReportsUiModel(
    val loadingViewVisibility: Boolean = true,
    val inboxEmptyViewVisibility: Boolean = false,
    val sentEmptyViewVisibility: Boolean = false,
    val FilterViewVisibility: Boolean = false,
    val reportsFilter: ReportsFilter = ReportsFilter.InboxReports,
    val inboxPieChartData: PieData? = null,
    val sentPieChartData: PieData? = null,
    val reportsUi: ReportsUi? = null,
)
