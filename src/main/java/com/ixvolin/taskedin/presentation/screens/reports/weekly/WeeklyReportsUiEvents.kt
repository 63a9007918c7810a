/*
 * Declares the two events the weekly reports screen can dispatch: refresh for an optional id, and
 * filter change.
 */
package com.ixvolin.taskedin.presentation.screens.reports.weekly

import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter

sealed class WeeklyReportsUiEvents {
    data class Refresh(val id: String?) : WeeklyReportsUiEvents()
    data class FilterReports(val filter: ReportsFilter) : WeeklyReportsUiEvents()
}
