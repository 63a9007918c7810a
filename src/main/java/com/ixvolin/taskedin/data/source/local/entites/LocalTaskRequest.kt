/*
 * Room entity for one row of the requests table, recording a task request between a sender and a
 * user.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is not generated, so each insert must supply taskId (stored as requestId); isValid is
 * stored as toBeInvalid and actionType as actionBy.
 */
@Entity(tableName = "requests")
data class LocalTaskRequest(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "requestId") val taskId: Long,
    val taskTitle: String,
    val senderName: String,
    val senderId: Int,
    val senderImage: String?,
    val userId: Int,
    val userName: String,
    val groupedBy: java.time.LocalDateTime,
    val userImage: String?,
    @ColumnInfo(name = "toBeInvalid") val isValid: Boolean,
    val isManagerTakeAction: Boolean,
    val requestState: String,
    @ColumnInfo(name = "actionBy") val actionType: String
)
