/*
 * Request body holding an optional id, read and written by TaskGroupByIdRequestJsonAdapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskGroupByIdRequest(val id: String? = null)
