/*
 * Holds one history-log entry as flat values; only userPicture may be null.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

data class TaskHistoryLogUi(
    val id: Long,
    val userName: String,
    val userID: Long,
    val userPicture: String?,
    val logMessage: String,
    val logDate: String
)
