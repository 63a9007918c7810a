/*
 * Carries a department ID, a MangId and a name, all three required.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditDepartmentRequest(
    val DepartmentID: Long,
    val MangId: Long,
    val Name: String
)
