/*
 * Converts between domain Account values and the LocalUser row used for local storage, in both
 * directions. Account.toLocalUser dispatches on the subtype to the Chat or Business variant. Each
 * variant unwraps the nested value wrappers into plain fields and stores the account type and
 * employee role as enum ordinals. LocalUser.toUser reverses this, building a Chat account only
 * when the stored ordinal matches CHAT and filling absent business fields with fallback values.
 */
package com.ixvolin.taskedin.data.source.local.mapper

import com.ixvolin.taskedin.data.source.local.entites.LocalUser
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

/**
 * Only the fields shared by both account kinds are set here. A missing profile picture is written
 * as an empty string, which toUser turns back into null.
 */
fun Account.Chat.toLocalUser(): LocalUser {
    return LocalUser(
        id = user.id.id,
        accountType = LocalAccountType.CHAT.ordinal,
        chatId = chatId.id,
        name = user.name.name,
        profilePicture = user.profilePic?.imageUrl ?: "",
        isInitialized = isInitialized,
        accessToken = accessToken.token,
        serverUrl = serverUrl.url,
    )
}

/**
 * Company, department, manager code and flags go into the same row as the shared fields. The
 * company logo stays nullable, while a missing picture becomes an empty string as for chat.
 */
fun Account.Business.toLocalUser(): LocalUser {
    return LocalUser(
        id = user.id.id,
        accountType = LocalAccountType.BUSINESS.ordinal,
        chatId = chatId.id,
        name = user.name.name,
        profilePicture = user.profilePic?.imageUrl ?: "",
        isInitialized = isInitialized,
        accessToken = accessToken.token,
        serverUrl = serverUrl.url,
        companyId = company.companyId.id,
        companyName = company.companyName.name,
        companyLogo = company.companyLogo?.logo,
        jopTitle = user.jobTitle.title,
        departmentId = user.department.id.id,
        departmentName = user.department.name.name,
        managerCode = managerCode.code,
        notificationsCount = notificationsCount,
        isLeader = isLeader,
        disableNewChat = disableNewChat,
        role = when (user.role) {
            // Roles are stored as LocalEmployeeRole ordinals, so reordering that enum's constants
            // would change the meaning of rows already saved.
            EmployeeRole.BusinessHead -> LocalEmployeeRole.BUSINESS_HEAD.ordinal
            EmployeeRole.Admin -> LocalEmployeeRole.ADMIN.ordinal
            EmployeeRole.Normal -> LocalEmployeeRole.NORMAL.ordinal
        },
    )
}

fun Account.toLocalUser(): LocalUser {
    // Smart casting narrows the receiver, so each call resolves to the more specific extension
    // above rather than recursing into this one.
    return when (this) {
        is Account.Business -> this.toLocalUser()
        is Account.Chat -> this.toLocalUser()
    }
}

fun LocalUser.toUser(): Account {
    // Any accountType other than the CHAT ordinal is read as a business account, including values
    // that match no LocalAccountType.
    return if (accountType == LocalAccountType.CHAT.ordinal) {
        Account.Chat(
            user = User.Chat(
                id = UserId(id),
                name = UserName(name),
                profilePic = profilePicture?.takeIf { it.isNotEmpty() }?.let { UserProfilePicUrl(it) },
            ),
            chatId = ChatId(chatId),
            accessToken = AccessToken(accessToken),
            serverUrl = ServerUrl(serverUrl),
            isInitialized = isInitialized,
            loggedOut = loggedOut,
        )
    } else {
        // A null department id becomes -1, a null job title or department name becomes placeholder
        // text, and a null manager code becomes an empty string. companyId and companyName must be
        // non-null, or the !! throws NullPointerException.
        Account.Business(
            user = User.Business(
                id = UserId(id),
                name = UserName(name),
                profilePic = profilePicture?.takeIf { it.isNotEmpty() }?.let { UserProfilePicUrl(it) },
                jobTitle = JobTitle(jopTitle ?: "No job title"),
                department = Department(
                    id = DepartmentId(departmentId ?: -1),
                    name = DepartmentName(departmentName ?: "No department name")
                ),
                role = when (role) {
                    // Unrecognised role ordinals fall back to Normal rather than failing.
                    LocalEmployeeRole.BUSINESS_HEAD.ordinal -> EmployeeRole.BusinessHead
                    LocalEmployeeRole.ADMIN.ordinal -> EmployeeRole.Admin
                    else -> EmployeeRole.Normal
                },
            ),
            chatId = ChatId(chatId),
            accessToken = AccessToken(accessToken),
            serverUrl = ServerUrl(serverUrl),
            isInitialized = isInitialized,
            loggedOut = loggedOut,
            company = Company(
                companyId = CompanyId(companyId!!),
                companyName = CompanyName(companyName!!),
                companyLogo = CompanyLogo(companyLogo)
            ),
            managerCode = ManagerCode(managerCode ?: ""),
            disableNewChat = disableNewChat,
            isLeader = isLeader,
            notificationsCount = notificationsCount,
        )
    }
}
