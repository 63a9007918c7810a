/*
 * Request body with three required strings: FireBaseToken, PhoneNumber and Password.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnonymousLoginRequest
    (
    val FireBaseToken: String,
    val PhoneNumber: String,
    val Password: String
)
