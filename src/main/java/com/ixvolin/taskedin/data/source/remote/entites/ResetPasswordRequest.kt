/*
 * Holds the values sent for a password reset, and only CompanyName may be null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPasswordRequest(
    val GeneratedPassword: String,
    val StrPassword: String,
    val CompanyName: String?,
    val PhoneNumber: String
)
