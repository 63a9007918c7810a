package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * For managers only, data class used to handle tasks forwarding.
 */

@JsonClass(generateAdapter = true)
data class ManagerForwardRequest(
    @Json(name = "AsyncEntityType") val asyncEntityType: String = "RequestTask",
    @Json(name = "ObjJsonList") val forwardTaskRequestItemList: List<ForwardTaskRequestItem>
)
