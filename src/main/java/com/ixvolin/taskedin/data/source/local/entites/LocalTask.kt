/*
 * Room row for a task whose _id is supplied by the caller rather than generated, with most fields
 * nullable.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.LocalDateTime

/**
 * Queries must use the column names isApproving, assigneeProgress and task_state; the schema
 * default 0 makes exceededEndDate false for rows that lack it.
 */
@Entity(tableName = "tasks")
data class LocalTask(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id") var id: Long,
    val groupId: String,
    @ColumnInfo(name = "task_state") var taskState: String?,
    val ownerName: String?,
    val ownerProfilePictureUrl: String?,
    @ColumnInfo(name = "isApproving") val isApproved: Boolean?,
    val endDate: LocalDateTime?,
    val startDate: LocalDateTime?,
    val title: String?,
    val taskRepeatedPeriod: String?,
    val priority: String?,
    val priorityValue: Int?,
    @ColumnInfo(name = "assigneeProgress") var completePercent: Int,
    var rate: Double,
    var isValid: Boolean,
    @ColumnInfo(defaultValue = "0") val exceededEndDate: Boolean,
)
