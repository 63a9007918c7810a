package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON keys are capitalized, and a missing key leaves its field null.
 */
@JsonClass(generateAdapter = true)
data class AppConfigurationsResponse(
    @Json(name = "Id")
    val id: Long?,
    @Json(name = "ShowForgetPasswordBtn")
    val showForgetPasswordBtn: Boolean?,
)
