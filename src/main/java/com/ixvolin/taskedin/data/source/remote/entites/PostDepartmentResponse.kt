/*
 * Holds optional department fields, and every property defaults to null when absent.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDepartmentResponse(
    val DepartmentID: Long? = null,
    val MangId: Long? = null,
    val Name: String? = null,
)
