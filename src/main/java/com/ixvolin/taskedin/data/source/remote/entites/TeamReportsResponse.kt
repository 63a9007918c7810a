/*
 * Holds one team member's report row parsed from JSON, with every field nullable and defaulting to
 * null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TeamReportsResponse(
    val Arrow: Int? = null,
    val CurrentMonthRate: Float? = null,
    val Id: Long? = null,
    val Name: String? = null,
    val JobTitle: String? = null,
    val ProfileImage: String? = null
)
