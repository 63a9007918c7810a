/*
 * Request body of two required integer ids, keyed by property name.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskReferenceRequest(
    val TasksRefernceID: Int,
    val UserId: Int,
)
