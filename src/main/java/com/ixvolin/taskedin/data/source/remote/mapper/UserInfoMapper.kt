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
    // The state is mapped first so that a missing state id or title rejects the whole user along
    // with the other required fields.
    val userState = userStateInfo?.toUserState()
    if (accountId != null &&
        name != null &&
        email != null &&
        departName != null &&
        phoneNumber != null &&
        companyName != null &&
        userState != null
        ) {
        // Blank or missing job title and description become "N/A". The image path is appended to
        // the fixed host.
        return UserInfo(
            id = UserId(accountId.toLong()),
            name = UserName(name),
            department = DepartmentName(departName),
            company = CompanyName(companyName),
            jobTitle = JobTitle((jobTitle?.takeIf { it.isNotEmpty() } ?: "N/A")),
            profilePicture = UserProfilePicture("https://app.example$profileImage"),
            email = Email(email),
            totalRate = TotallyRate(totalRate),
            jobDescription = JobDescription(jobdesc?.takeIf { it.isNotEmpty() } ?:"N/A"),
            phoneNumber = PhoneNumber(phoneNumber),
            userState = userState
        )
    } else {
        return null
    }
}

/**
 * Returns null unless both id and title are present. A missing colour defaults to "#424242".
 */
fun UserStateInformation.toUserState(): UserState? {
    return if (userStateID == null || userStateTitle == null)
        null
    else
        UserState(
            id = userStateID!!,
            title = userStateTitle!!,
            message = userStateMessage,
            icon = "https://app.example$userStateIcon",
            color = userStateColor ?: "#424242"
        )
}
