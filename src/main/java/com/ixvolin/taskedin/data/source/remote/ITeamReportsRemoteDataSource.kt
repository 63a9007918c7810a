/*
 * Declares the remote source that fetches team members' reports as a list or an AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TeamMemberReports

interface ITeamReportsRemoteDataSource {
    suspend fun fetchTeamMembersReports(): Either<AppFailure, List<TeamMemberReports>>
}
