/*
 * Defines the three fetch outcomes: failure, success with nothing to show, and success carrying
 * the UI list.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.actions

import com.ixvolin.taskedin.presentation.screens.teamReports.entities.TeamMemberReportsUi

sealed class FetchTeamReportsResult {
    object Error : FetchTeamReportsResult()
    object SuccessNoData : FetchTeamReportsResult()
    /**
     * fetchTeamReports builds this case only from a non-empty list.
     */
    data class Success(val teamReportsList: List<TeamMemberReportsUi>) : FetchTeamReportsResult()
}
