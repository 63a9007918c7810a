/*
 * Immutable state for the monthly reports screen: visibility flags, the selected filter, and
 * nullable pie chart and report data.
 */
package com.ixvolin.taskedin.presentation.screens.reports.monthly

import com.github.mikephil.charting.data.PieData
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsUi

data class MonthlyReportsUiModel(
    val loadingViewVisibility: Boolean = true,
    val inboxEmptyViewVisibility: Boolean = false,
    val sentEmptyViewVisibility: Boolean = false,
    val FilterViewVisibility: Boolean = false,
    val reportsFilter: ReportsFilter = ReportsFilter.InboxReports,
    val inboxPieChartData: PieData? = null,
    val sentPieChartData: PieData? = null,
    val reportsUi: ReportsUi? = null,
)
