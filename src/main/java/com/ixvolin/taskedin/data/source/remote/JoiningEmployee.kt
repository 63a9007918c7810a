/*
 * Holds one pending join request as built by toJoiningEmployee, which always sets isHasAccess to
 * false and keeps a missing job title as null.
 */
package com.ixvolin.taskedin.data.source.remote

import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.ProfilePic
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName

data class JoiningEmployee(
    val companyId: CompanyId,
    val userId: UserId,
    val userName: UserName,
    val jobTitle: JobTitle?,
    val isHasAccess: Boolean,
    val profilePic: ProfilePic,
)
