/*
 * Holds one employee entry from a JSON response, with every property optional and null by default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeesResponse(
    val AccountId: Long? = null,
    val DepartmentId: Long? = null,
    val DepartmentName: String? = null,
    val JobTitle: String? = null,
    val Name: String? = null,
    val ProfilePicture: String? = null
)
