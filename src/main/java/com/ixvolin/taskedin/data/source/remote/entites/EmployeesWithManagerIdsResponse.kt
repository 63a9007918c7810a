/*
 * Holds one employee record read from JSON; every field is nullable and defaults to null, so any
 * key may be absent.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmployeesWithManagerIdsResponse(
    val AccountID: Int? = null,
    val DepartmentID: Int? = null,
    val DepartmentName: String? = null,
    val JobTitle: String? = null,
    val ManagerID: Int? = null,
    val Name: String? = null,
    val ProfileImage: String? = null
)
