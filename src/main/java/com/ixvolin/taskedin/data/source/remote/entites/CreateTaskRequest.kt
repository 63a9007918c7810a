/*
 * Holds the values of a create-task request, keyed in JSON by the exact property names; Moshi
 * converts it through CreateTaskRequestJsonAdapter, which requires every non-null property when
 * reading.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateTaskRequest(
    val Title: String,
    val Description: String?,
    val StartDate: String,
    val DefinitionOfDone: String?,
    val ExpectedTime: Long,
    val EndDate: String,
    val GroupTaskType: String?,
    val Priority: String,
    val Repeated: Boolean?,
    val TaskRepeatedPeriod: String?,
    val EndTimeForRepeat: String?,
    val ToDoList: List<ToDoListItem>?,
    val TaskRefernceList: List<TaskAssigneeListItem>,
    val attachments: List<TaskAttachmentListItem>?
)
