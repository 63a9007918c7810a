/*
 * Holds the body of an authentication reply as Moshi decodes it from JSON, with each PascalCase
 * key mapped onto a camelCase property through its @Json name. Every property is nullable, so a
 * key that is missing or set to null decodes to null instead of failing the parse. The nested
 * company information and category list are decoded by their own types' adapters inside the same
 * pass.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time rather than by reflection, so the code
 * generation processor must be in the build. JSON keys with no matching property are skipped. The
 * properties typed Any? go through Moshi's generic object adapter, so a number in them arrives as
 * a Double, an object as a Map and an array as a List.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationResponse(
    @Json(name = "ChangePassword") val changePassword: Boolean?,
    @Json(name = "UserName") val userName: String?,
    @Json(name = "Name") val name: String?,
    @Json(name = "Logo") val logo: String?,
    @Json(name = "PhoneNumber") val phoneNumber: String?,
    @Json(name = "AccessToken") val accessToken: String?,
    @Json(name = "IsActivated") val isActivated: Boolean?,
    @Json(name = "AccountID") val accountID: Long?,
    @Json(name = "ChatId") val chatId: String?,
    @Json(name = "ActivationCode") val activationCode: String?,
    @Json(name = "AccountType") val accountType: Int?,
    @Json(name = "MemberCode") val memberCode: String?,
    @Json(name = "ManagerId") val managerId: Long?,
    @Json(name = "Email") val email: String?,
    @Json(name = "IsLeader") val isLeader: Boolean?,
    @Json(name = "CompanyCode") val companyCode: String?,
    @Json(name = "CompanyArName") val companyArName: String?,
    @Json(name = "JobTitle") val jobTitle: String?,
    @Json(name = "JobDescription") val jobDescription: String?,
    @Json(name = "CompanyEnName") val companyEnName: String?,
    @Json(name = "OrderId") val orderId: Long?,
    @Json(name = "ManagementId") val managementId: Any?,
    @Json(name = "ManagementEnNAME") val managementEnNAME: Any?,
    @Json(name = "ManagementArName") val managementArName: Any?,
    @Json(name = "DepartmentId") val departmentId: Long?,
    @Json(name = "DepartmentEnName") val departmentEnName: String?,
    @Json(name = "DepartmentArName") val departmentArName: String?,
    @Json(name = "NumberOfEmployee") val numberOfEmployee: Any?,
    @Json(name = "CompanyID") val companyID: Long?,
    @Json(name = "IsBusinessHead") val isBusinessHead: Boolean?,
    @Json(name = "ProfileImage") val profileImage: String?,
    @Json(name = "CompanyInformation") val companyInformation: CompanyInformation?,
    @Json(name = "IsAdmin") val isAdmin: Boolean?,
    @Json(name = "IsUnderCompany") val isUnderCompany: Boolean?,
    @Json(name = "CompanyCategories") val companyCategories: List<CompanyCategory>?,
    @Json(name = "IsApproved") val isApproved: Boolean?,
    @Json(name = "SuperAdmin") val superAdmin: Any?,
    @Json(name = "DisableNewChat") val disableNewChat: Boolean?,
    @Json(name = "ChatBackGround") val chatBackGround: String?,
    @Json(name = "NotificationCount") val notificationCount: Int?
)
