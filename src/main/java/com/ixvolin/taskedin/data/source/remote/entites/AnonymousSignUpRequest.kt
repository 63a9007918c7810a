/*
 * Sign-up request body that maps Kotlin properties to JSON keys. Only profileImage is nullable; it
 * defaults to null when omitted.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The password goes out under StrPassword, and countryId is sent as a JSON number.
 */
@JsonClass(generateAdapter = true)
data class AnonymousSignUpRequest(
    @Json(name = "FireBaseToken") val firebaseToken: String,
    @Json(name = "ProfileImage") val profileImage: String? = null,
    @Json(name = "Name") val fullName: String,
    @Json(name = "JobTitle") val jobTitle: String,
    @Json(name = "CountryID") val countryId: Long,
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "Email") val email: String,
    @Json(name = "StrPassword") val password: String,
)
