/*
 * Request body holding forward task items under "ObjJsonList", tagged by "AsyncEntityType", which
 * defaults to "RequestTask".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForwardRequest(
    @Json(name = "AsyncEntityType")
    val asyncEntityType: String = "RequestTask",
    @Json(name = "ObjJsonList")
    val forwardTaskRequestItemList: List<ForwardTaskRequestItem>
)
