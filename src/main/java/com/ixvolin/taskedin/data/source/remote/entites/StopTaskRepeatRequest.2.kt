package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

private const val ENTITY_TYPE = "Task"
private const val ACTION_TYPE = "StopEndRepeatedTask"

/**
 * AsyncEntityType defaults to "Task|StopEndRepeatedTask" when the JSON omits it.
 */
@JsonClass(generateAdapter = true)
data class StopTaskRepeatRequest(
  val AsyncEntityType: String = "$ENTITY_TYPE|$ACTION_TYPE",
  val ObjJsonList: List<StopRepeatObjJson>,
)
