/*
 * Events the daily reports screen dispatches: a refresh carrying a possibly null id, or a filter
 * change.
 */
package com.ixvolin.taskedin.presentation.screens.reports.daily

import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter

sealed class DailyReportsUiEvents {
    data class Refresh(val id : String?) : DailyReportsUiEvents()
    data class FilterReports(val filter: ReportsFilter) : DailyReportsUiEvents()
}
