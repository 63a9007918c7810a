/*
 * Response payload pairing a JoiningEmployeeResponse list with an IsHasAccess flag, both null by
 * default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinCompanyRequestsResponse(
    val EmployeesList: List<JoiningEmployeeResponse>? = null,
    val IsHasAccess: Boolean? = null
)
