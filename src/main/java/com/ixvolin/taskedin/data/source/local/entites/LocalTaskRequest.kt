package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * taskId is supplied by the caller, not generated, so each task keeps at most one request row.
 */
@Entity(tableName = "requests")
data class LocalTaskRequest(
    @PrimaryKey(autoGenerate = false)
    val taskId: Long,
    val taskTitle: String,
    val senderName: String,
    val senderId: Int,
    val senderImage: String?,
    val userId: Int,
    val userName: String,
    val groupedBy: java.time.LocalDateTime,
    val userImage: String?,
    val isValid: Boolean,
    val isManagerTakeAction: Boolean,
    val requestState: String,
    val actionType: String
)
