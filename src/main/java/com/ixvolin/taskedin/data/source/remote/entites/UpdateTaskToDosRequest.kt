/*
 * Request body pairing a task reference id with its to-do entries.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateTaskToDosRequest(val TaskRefId:Long, val ToDOList:List<ToDORequest>)
