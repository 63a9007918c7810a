/*
 * Holds one assignee entry for a task as the remote API sends it: the person, their manager, the
 * sent, delivered, seen and rejected timestamps, the approval flags, and progress and rate
 * figures. Every property is nullable and has no default. Any key missing from the JSON therefore
 * yields null rather than a parse error. The @Json names are the exact, case-sensitive wire keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

/**
 * generateAdapter = true makes Moshi use AssigneeResponseJsonAdapter for this class instead of
 * reflection.
 */
@JsonClass(generateAdapter = true)
data class AssigneeResponse(
    @Json(name = "AssigneeName")
    val assigneeName: String?,

    @Json(name = "AvatarUrl")
    val avatarUrl: String?,

    @Json(name = "CurruntSeenState")
    val curruntSeenState: Int?,

    @Json(name = "DeliveredDate")
    val deliveredDate: LocalDateTime?,

    @Json(name = "IsApproved")
    val isApproved: Boolean?,

    @Json(name = "IsRejected")
    val isRejected: Boolean?,

    @Json(name = "MangerName")
    val mangerName: String?,

    @Json(name = "MangerProfilePicture")
    val mangerProfilePicture: String?,

    @Json(name = "RejectedDate")
    val rejectedDate: LocalDateTime?,

    @Json(name = "RejectionReason")
    val rejectionReason: String?,

    @Json(name = "SeenDate")
    val seenDate: LocalDateTime?,

    @Json(name = "SentDate")
    val sentDate: LocalDateTime?,

    @Json(name = "TaskProgress")
    val taskProgress: Double?,

    @Json(name = "TaskRate")
    val taskRate: Float?,

    @Json(name = "TaskRefId")
    val taskRefId: Long?,

    @Json(name = "TaskState")
    val taskState: Int?,

    @Json(name = "assigneeId")
    val assigneeId: Long?,

    @Json(name = "jobTitle")
    val assigneeJobTitle: String?
)
