package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

/**Entry of [StopTaskRepeatRequest.ObjJsonList] that stops a repeated task*/
@JsonClass(generateAdapter = true)
data class StopRepeatObjJson(
    val AsyncActionType: String = "StopEndRepeatedTask",
    val TaskId: Int,
    val Title: String,
    val TaskRefernceList: List<TaskReferenceRequest>
)
