/*
 * Moshi generates a JSON adapter for this request body, which carries three required strings under
 * capitalized JSON keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeeRequestTempPassword(
    @Json(name = "CompanyName") val companyName: String,
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "SMSPhoneNumber") val smsPhoneNumber: String
)
