/*
 * Fetches team member reports from the repository and turns the outcome into one of three
 * FetchTeamReportsResult cases, mapping each report to its UI form.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports.actions

import arrow.core.Either
import com.ixvolin.taskedin.domain.repository.ITeamReportsRepo
import com.ixvolin.taskedin.presentation.screens.teamReports.toTeamMemberReportsUi

suspend fun fetchTeamReports(teamReportsRepo: ITeamReportsRepo):
        FetchTeamReportsResult {

    // The failure side of the Either is dropped, and any failure becomes the bare Error object.
    return teamReportsRepo.fetchTeamMembersReports().fold(
        { FetchTeamReportsResult.Error },
        { teamReports ->
            if (teamReports.isNullOrEmpty())
                return FetchTeamReportsResult.SuccessNoData
            else
                return FetchTeamReportsResult.Success(teamReports.map { it.toTeamMemberReportsUi() })
        })
}
