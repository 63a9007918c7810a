/*
 * Request body carrying a required MangId number and a required Name.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddDepartmentRequest
    (
    val MangId: Long,
    val Name: String
)
