/*
 * Holds email, job title and name, plus an optional Jobdesc defaulting to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditUserRequest(
    val Email: String,
    val JobTitle: String,
    val Jobdesc: String? = null,
    val Name: String
)
