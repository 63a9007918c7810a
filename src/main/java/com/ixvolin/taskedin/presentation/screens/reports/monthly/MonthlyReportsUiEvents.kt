/*
 * Closed set of events for monthly reports, so handlers can match every case exhaustively.
 */
package com.ixvolin.taskedin.presentation.screens.reports.monthly

import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter

sealed class MonthlyReportsUiEvents {

    /**
     * The id may be null; the view model passes its nullable userId as is.
     */
    data class Refresh(val id: String?) : MonthlyReportsUiEvents()
    data class FilterReports(val filter: ReportsFilter) : MonthlyReportsUiEvents()
}
