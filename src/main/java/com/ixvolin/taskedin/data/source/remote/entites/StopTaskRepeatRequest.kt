/*
 * Wraps StopRepeatObjJson entries in a request whose entity type defaults to "Task".
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StopTaskRepeatRequest(
    val AsyncEntityType: String = "Task",
    val ObjJsonList: List<StopRepeatObjJson>
)
