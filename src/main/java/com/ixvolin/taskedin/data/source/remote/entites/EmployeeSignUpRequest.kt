/*
 * Moshi generates a JSON adapter for this sign-up body. The three nullable fields default to null,
 * so the JSON may leave them out, while every other field is required.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeSignUpRequest(
    @Json(name = "FireBaseToken") val firebaseToken: String,

    @Json(name = "ManagerCode") val managerCode: String?=null,
    @Json(name = "CompanyName") val companyName: String?=null,
    @Json(name = "ProfileImage") val profileImage: String? = null,

    @Json(name = "Name") val fullName: String,
    @Json(name = "JobTitle") val jobTitle: String,
    @Json(name = "CountryID") val countryId: Long,
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "Email") val email: String,
    @Json(name = "StrPassword") val password: String



)
