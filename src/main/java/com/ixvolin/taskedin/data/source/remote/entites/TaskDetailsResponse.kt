/*
 * Holds the full details of one task as decoded by Moshi from a remote response, including nested
 * history logs, attachments and to-do items. Every property is nullable and defaults to null, so a
 * body that leaves out any key still decodes.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * Moshi's generated adapter reads each JSON key under the exact property name, mixed casing
 * included, since no field is renamed. The three LocalDateTime fields need a LocalDateTime adapter
 * registered with Moshi.
 */
@JsonClass(generateAdapter = true)
data class TaskDetailsResponse(
    val TaskId: Long? = null,
    val TaskRefreanceId: Long? = null,
    val Title: String? = null,
    val Description: String? = null,
    val SoundDescriptions: String? = null,
    val PercentComplete: Double? = null,
    val IsRated: Boolean? = null,
    val IsDeleted: Boolean? = null,
    val Rate: String? = null,
    val Priority: Int? = null,
    val endedTaskRepeatedCounter: Int? = null,
    val EndedTaskRepeated: Boolean? = null,
    val OwnerId: Long? = null,
    val OwnerName: String? = null,
    val OwnerProfilePicture: String? = null,
    val State: Int? = null,
    val GroupTaskType: Int? = null,
    val IsRepeated: Boolean? = null,
    val TaskRepeatedPeriod: Int? = null,
    val EndTimeForRepeat: LocalDateTime? = null,
    val StartDate: LocalDateTime? = null,
    val EndDate: LocalDateTime? = null,
    val IsApproved: Boolean? = null,
    val InboxTaskHistoryLogs: List<InboxTaskHistoryLog>? = null,
    val TaskAttachments: List<TaskAttachment>? = null,
    val TaskToDoList: List<TaskToDo>? = null,
    val AssigneeAvatar: String? = null,
    val AssigneeName: String? = null,
    val AssigneeId: Long? = null,
    val EstimatedTime: Long? = null,
    val ActualTime: Long? = null,
    val ExpectedTime: Long? = null,
    val DefinitionOfDone: String? = null
)
