/*
 * Carries a task group's details decoded from JSON; property names are the JSON keys themselves,
 * and every field may be null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskGroupDetailsResponse(
    val Description: String?,
    val Priority: Int? = null,
    val StopRepeated: Boolean? = null,
    val Title: String? = null,
    val assigneesTaskVMs: List<AssigneeResponse>? = null
)
