/*
 * Immutable state for the yearly reports screen, with separate inbox and sent chart data.
 */
package com.ixvolin.taskedin.presentation.screens.reports.yearly

import com.github.mikephil.charting.data.PieData
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsUi

/**
 * Defaults describe the initial frame: loading visible, other views hidden, inbox filter active,
 * no chart data.
 */
data class YearlyReportsUiModel(
    val loadingViewVisibility: Boolean = true,
    val inboxEmptyViewVisibility: Boolean = false,
    val sentEmptyViewVisibility: Boolean = false,
    val FilterViewVisibility: Boolean = false,
    val reportsFilter: ReportsFilter = ReportsFilter.InboxReports,
    val inboxPieChartData: PieData? = null,
    val sentPieChartData: PieData? = null,
    val reportsUi: ReportsUi? = null
)
