/*
 * Screen events for the yearly reports machine: refresh with a nullable user id, or apply a report
 * filter.
 */
package com.ixvolin.taskedin.presentation.screens.reports.yearly

import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter

sealed class YearlyReportsUiEvents {
    data class Refresh(val id: String?) : YearlyReportsUiEvents()
    data class FilterReports(val filter: ReportsFilter) : YearlyReportsUiEvents()
}
