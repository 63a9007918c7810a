package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

/**This class for pass the task id to end repeated task request*/
@JsonClass(generateAdapter = true)
data class StopRepeatRequest(
    val TaskId: String
)
