/*
 * Converts remote user-profile payloads into a domain UserInfo and returns null if any required
 * field is missing. toUserInfo first maps the nested state block through toUserState, and a null
 * state rejects the whole profile just like a missing field. Optional text falls back to "N/A",
 * and image paths get a fixed host prefix.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.RemoteUserInfo
import com.ixvolin.taskedin.data.source.remote.entites.UserStateInformation
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobDescription
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.TotallyRate
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicture
import com.ixvolin.taskedin.domain.entities.UserState

fun RemoteUserInfo.toUserInfo(): UserInfo? {
    // A missing UserStateInfo block gives a null state, which the check below treats as one more
    // missing required field.
    val userState = UserStateInfo?.toUserState()
    if (AccountId != null &&
        Name != null &&
        Email != null &&
        DepartName != null &&
        PhoneNumber != null &&
        CompanyName != null &&
        userState != null
        ) {
        // The required fields are smart-cast to non-null here, but TotalRate and ProfileImage are
        // passed on without a check of their own. An empty or absent job title or description
        // becomes "N/A", so an empty string is never kept.
        return UserInfo(
            userId = UserId(AccountId.toLong()),
            userName = UserName(Name),
            departmentName = DepartmentName(DepartName),
            companyName = CompanyName(CompanyName),
            jobTitle = JobTitle((JobTitle?.takeIf { it.isNotEmpty() } ?: "N/A")),
            userProfilePicture = UserProfilePicture("https://app.example$ProfileImage"),
            email = Email(Email),
            totallyRate = TotallyRate(TotalRate),
            jobDescription = JobDescription(Jobdesc?.takeIf { it.isNotEmpty() } ?:"N/A"),
            phoneNumber = PhoneNumber(PhoneNumber),
            userState = userState
        )
    } else {
        return null
    }
}

/**
 * Only ID and title are required. The message may stay null, the icon path gets the same host
 * prefix, and a missing color falls back to a fixed hex value.
 */
fun UserStateInformation.toUserState(): UserState? {
    // The !! operators below depend on this check having passed.
    return if (UserStateID == null || UserStateTitle == null)
        null
    else
        UserState(
            stateID = UserStateID!!,
            stateTitle = UserStateTitle!!,
            stateMessage = UserStateMessage,
            stateIcon = "https://app.example$UserStateIcon",
            stateColor = UserStateColor ?: "#424242"
        )
}
