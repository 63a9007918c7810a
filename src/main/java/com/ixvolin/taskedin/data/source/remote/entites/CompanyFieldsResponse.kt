/*
 * Holds one company entry whose property names match the JSON keys exactly. Each property defaults
 * to null, so any key may be absent.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyFieldsResponse(
    val CategoryID: Long? = null,
    val ArName: String? = null,
    val EnName: String? = null,
    val IsActive: Boolean? = null
)
