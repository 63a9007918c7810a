/*
 * Moshi request body holding non-null new and old password strings.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordRequest(
    val NewPassword: String,
    val OldPassword: String
)
