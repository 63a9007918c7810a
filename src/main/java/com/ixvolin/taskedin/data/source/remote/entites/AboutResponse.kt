/*
 * JSON-mapped response whose single optional body text defaults to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AboutResponse(
    val body: String? = null
)
