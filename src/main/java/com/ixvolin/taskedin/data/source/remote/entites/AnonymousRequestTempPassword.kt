/*
 * Request body carrying two phone numbers under the JSON keys PhoneNumber and SMSPhoneNumber.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnonymousRequestTempPassword(
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "SMSPhoneNumber") val smsPhoneNumber: String,
)
