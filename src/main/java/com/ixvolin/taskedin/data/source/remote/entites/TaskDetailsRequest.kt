/*
 * Request body carrying a single required string Id.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskDetailsRequest(
    val Id: String,
)
