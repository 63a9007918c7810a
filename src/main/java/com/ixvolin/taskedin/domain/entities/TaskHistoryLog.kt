/*
 * Holds one log entry: the user, an optional picture, the message and a timestamp without a time
 * zone.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

data class TaskHistoryLog(
    val id: Long,
    val taskReferenceId: TaskReferenceId,
    val userName: String,
    val userID: Long,
    val userPicture: String?,
    val logMessage: String,
    val logDate: LocalDateTime
)
