/*
 * Forwards the request for team members' reports to the remote source without keeping a local
 * copy, so each call returns that source's Either result directly.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ITeamReportsRemoteDataSource
import com.ixvolin.taskedin.domain.entities.TeamMemberReports
import com.ixvolin.taskedin.domain.repository.ITeamReportsRepo

class TeamReportsRepository(
    private val remoteDataSource: ITeamReportsRemoteDataSource,
) : ITeamReportsRepo {

    override suspend fun fetchTeamMembersReports(): Either<AppFailure, List<TeamMemberReports>> =
        remoteDataSource.fetchTeamMembersReports()
}
