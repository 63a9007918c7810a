/*
 * Converts join request responses into JoiningEmployee values: the list mapper runs the per-item
 * mapper over every entry and drops any entry it cannot convert.
 */
@file:JvmName("JoinRequestsRemoteDataSourceKt")

package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.data.source.remote.entites.JoinCompanyRequestsResponse
import com.ixvolin.taskedin.data.source.remote.entites.JoiningEmployeeResponse
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.ProfilePic
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName

fun JoinCompanyRequestsResponse.toJoiningRequestsData(): Either<AppFailure, List<JoiningEmployee>> {
    // A null EmployeesList gives a ServerError Left with a fixed message, and an empty one gives
    // an empty Right, while three entries with one lacking EmpName give two.
    return EmployeesList?.mapNotNull { it.toJoiningEmployee() }?.right()
        ?: AppFailure.ServerError(ErrorMessage.ServerMessage("fffff")).left()
}

fun JoiningEmployeeResponse.toJoiningEmployee(): JoiningEmployee? {
    // CompanyId, AccountId and EmpName must all be non-null or the entry is dropped, and a null
    // JobTitle stays null.
    return if (CompanyId != null && AccountId != null && EmpName != null) {
        JoiningEmployee(
            companyId = CompanyId(CompanyId.toLong()),
            userId = UserId(AccountId.toLong()),
            userName = UserName(EmpName),
            jobTitle = JobTitle?.let { JobTitle(it) },
            profilePic = ProfilePic(ProfileImage),
            isHasAccess = false,
        )
    } else null
}
