/*
 * Loaded state with report rows, plus flags for a refresh in progress or failed.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi

data class Success(
    val teamReportsList: List<TeamMemberReportsUi>,
    val isRefreshing: Boolean = false,
    val isRefreshingFailed: Boolean = false
) : TeamReportsState()
