/*
 * Declares one suspend call that loads report entries for team members as a list, wrapped in
 * Either.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TeamMemberReports

interface ITeamReportsRepo {
    suspend fun fetchTeamMembersReports(): Either<AppFailure, List<TeamMemberReports>>
}
