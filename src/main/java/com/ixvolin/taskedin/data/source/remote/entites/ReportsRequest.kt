/*
 * Request body carrying one required userId, serialized by the generated Moshi adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportsRequest(
    val userId: String
)
