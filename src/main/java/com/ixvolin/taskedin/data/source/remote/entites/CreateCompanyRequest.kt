/*
 * Describes the JSON body for creating a company together with its owner's account. Moshi writes
 * each Kotlin property under the server-side field name given in its @Json annotation.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at compile time. The defaults (no logo or owner picture,
 * automated daily report off, package 1) let callers leave those fields out. Moshi drops the null
 * pictures from the JSON unless it is set to serialize nulls.
 */
@JsonClass(generateAdapter = true)
data class CreateCompanyRequest(
    @Json(name = "FireBaseToken")
    val firebaseToken: String,
    @Json(name = "Logo")
    val companyLogo: String? = null,
    @Json(name = "Name")
    val companyName: String,
    @Json(name = "CategoryIds")
    val companyFields: List<Long>,
    @Json(name = "NumberOfEmployee")
    val companyNoOfEmployees: Int,
    @Json(name = "OwnerPic")
    val profileImage: String? = null,
    @Json(name = "OwnerName")
    val fullName: String,
    @Json(name = "JobTitle")
    val jobTitle: String,
    @Json(name = "CountryId")
    val countryId: Long,
    @Json(name = "PhoneNumber")
    val phoneNumber: String,
    @Json(name = "Email")
    val email: String,
    @Json(name = "StrPassword")
    val password: String,
    @Json(name = "IsAutomatedDailyReport")
    val isAutomatedDailyReport: Boolean = false,
    @Json(name = "PackageID")
    val packageID: Int = 1,
)
