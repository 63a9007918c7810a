/*
 * Request body with optional date and entity-type strings, both null by default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FetchUserStatesRequest(
    val LastUpdateDate: String? = null,
    val AsyncEntityType: String? = null
)
