/*
 * Immutable state the daily reports screen renders. It starts with the loading view shown, the
 * empty and filter views hidden, the inbox filter selected, and no chart or report data until a
 * new copy sets them.
 */
package com.ixvolin.taskedin.presentation.screens.reports.daily

import com.github.mikephil.charting.data.PieData
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsUi

data class DailyReportsUiModel(
    val loadingViewVisibility: Boolean = true,
    val inboxEmptyViewVisibility: Boolean = false,
    val sentEmptyViewVisibility: Boolean = false,
    val FilterViewVisibility: Boolean = false,
    val reportsFilter: ReportsFilter = ReportsFilter.InboxReports,
    val inboxPieChartData : PieData? = null,
    val sentPieChartData : PieData? = null,
    val reportsUi: ReportsUi? = null
)
