/*
 * Turns an authentication response into an Account for the given server, either a chat-only
 * variant or a business variant, or null when required data is missing. Both variants first need
 * the four core fields. A company id of -1 then selects Account.Chat, and any other id selects
 * Account.Business, which also needs company, department and permission fields. Name lookups
 * prefer nested company information over top-level fields and English over Arabic. Each new
 * account starts uninitialized and not logged out, and each rejection is logged through Timber.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.ixvolin.taskedin.data.source.remote.entites.AuthenticationResponse
import com.ixvolin.taskedin.domain.entities.AccessToken
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.ChatId
import com.ixvolin.taskedin.domain.entities.Company
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.entities.CompanyLogo
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.Department
import com.ixvolin.taskedin.domain.entities.DepartmentId
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.domain.entities.EmployeeRole
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.ManagerCode
import com.ixvolin.taskedin.domain.entities.ServerUrl
import com.ixvolin.taskedin.domain.entities.User
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.domain.entities.UserProfilePicUrl

import timber.log.Timber

/**
 * serverUrl is stored unchanged in whichever account variant is built.
 */
fun AuthenticationResponse.toUser(serverUrl: ServerUrl): Account? {
    if (
        accessToken == null
        || accountID == null
        || companyID == null
        || chatId == null
     ) {
        // The token is logged only as *** or null, so its value stays out of the log. The other
        // fields are logged as they are.
        Timber.tag("Not valid: ").d(
            "accessToken: ${if (this.accessToken == null) null else "***"}, accountID: $accountID, companyID: $companyID, chatId: $chatId"
        )
        return null
    }

    // A company id of -1 marks a chat-only account
    return if (companyID == -1L) {
        Account.Chat(
            user = User.Chat(
                id = UserId(accountID),
                name = UserName(name ?: "User"),
                profilePic = profileImage?.let { UserProfilePicUrl(it) }
            ),
            chatId = ChatId(chatId),
            accessToken = AccessToken(accessToken),
            serverUrl = serverUrl,
            isInitialized = false,
            loggedOut = false,
        )
    } else {
        // The fallback order is nested English, then nested Arabic, then top-level English, then
        // top-level Arabic. For example, if the nested block is absent and the top-level English
        // name is null, the top-level Arabic name is used.
        val companyEnName = companyInformation?.companyEnName ?:
        companyInformation?.companyArName ?:
        this.companyEnName ?:
        companyArName
        val departmentName = departmentEnName ?: departmentArName
        // The logo is not among the required fields checked below, so it may reach CompanyLogo as
        // null.
        val companyLogo = companyInformation?.logo ?: logo
        if (
            companyEnName == null
            || departmentId == null
            || departmentName == null
            || memberCode == null
            || disableNewChat == null
            || isAdmin == null
            || isBusinessHead == null
        ) {
            // Five of the seven checked values are logged here. isAdmin and isBusinessHead are
            // left out.
            Timber.tag("Employee Not valid: ").d(
                "companyName: $companyEnName, departmentId: $departmentId, departmentName: $departmentName, memberCode: $memberCode, disableNewChat: $disableNewChat"
            )
            null
        } else {
            // A missing name or job title gets a fixed placeholder, a missing notification count
            // becomes 0, and a missing isLeader becomes false.
            Account.Business(
                user = User.Business(
                    id = UserId(accountID),
                    name = UserName(name ?: "User"),
                    profilePic = profileImage?.let { UserProfilePicUrl(it) },
                    jobTitle = JobTitle(jobTitle ?: "No job title"),
                    department = Department(
                        id = DepartmentId(departmentId),
                        name = DepartmentName(departmentName)
                    ),
                    role = when {
                        // The order of these branches decides the role: a user with both flags
                        // true becomes BusinessHead, not Admin.
                        isBusinessHead -> EmployeeRole.BusinessHead
                        isAdmin -> EmployeeRole.Admin
                        else -> EmployeeRole.Normal
                    },
                ),
                chatId = ChatId(chatId),
                accessToken = AccessToken(accessToken),
                serverUrl = serverUrl,
                isInitialized = false,
                loggedOut = false,
                company = Company(
                    companyId = CompanyId(companyID),
                    companyName = CompanyName(companyEnName),
                    companyLogo = CompanyLogo(companyLogo),
                ),
                managerCode = ManagerCode(memberCode),
                disableNewChat = disableNewChat,
                notificationsCount = notificationCount ?: 0,
                isLeader = isLeader ?: false
            )
        }
    }
}
