/*
 * Request body that carries a single optional Long id.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUpdateTaskRequestState(
    val TasksRefernceId: Long?
)
