/*
 * Holds the optional task ID a server returns after creating a task.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreateNewTaskResponse(
    val TaskID: Long? = null,
)
