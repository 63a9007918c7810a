package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

/**
 * Property names are the JSON keys as written; renaming one changes the payload.
 */
@JsonClass(generateAdapter = true)
data class UpdateTaskProgressRequest(
    val Progress: String,
    val TaskRefId: String,
    val UserId: String
)
