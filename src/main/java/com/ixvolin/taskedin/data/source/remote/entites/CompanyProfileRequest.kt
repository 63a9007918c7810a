/*
 * Request body carrying one ID, which is 0 when the caller omits it or the JSON lacks it.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyProfileRequest(
    val ID: Long = 0
)
