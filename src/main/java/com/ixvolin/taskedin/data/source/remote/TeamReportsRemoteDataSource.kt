/*
 * Fetches team members' reports from the remote service and converts each entry into a domain
 * TeamMemberReports. Any error thrown during the call or the mapping is captured by safe into the
 * returned Either.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.mapper.mapToBusinessModel
import com.ixvolin.taskedin.data.source.remote.service.TeamReportsServices
import com.ixvolin.taskedin.domain.entities.TeamMemberReports
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class TeamReportsRemoteDataSource  (
    private val apiService: TeamReportsServices
): ITeamReportsRemoteDataSource {

    override suspend fun fetchTeamMembersReports(): Either<AppFailure, List<TeamMemberReports>> =
        safe {
            // mapNotNull skips null entries in the response list, so a list of [a, null, b] yields
            // two reports.
            apiService
                .fetchTeamReports()
                .mapResponseData { data ->
                    data.mapNotNull { it?.mapToBusinessModel() }
                }
        }

}
