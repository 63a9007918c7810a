/*
 * Request body carrying one required PhoneNumber string.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnonymousForgetPasswordRequest(
    val PhoneNumber: String
)
