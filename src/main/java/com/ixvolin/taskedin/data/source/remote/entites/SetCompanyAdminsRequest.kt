/*
 * Request body holding a required, non-null list of Long IDs.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetCompanyAdminsRequest(
    val IDs: List<Long>,
)
