/*
 * Room entity for one row of the tasks_groups table; every column except the generated id and the
 * isValidTask flag may be null.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Some properties map to differently named columns, type to task_state and refCount to
 * assignees_count, so raw queries must use the column names; LocalDateTime columns need a Room
 * type converter.
 */
@Entity(tableName = "tasks_groups")
data class LocalTaskGroup(
    @PrimaryKey(autoGenerate = true) var id: Long,
    @ColumnInfo(name = "task_state") val type: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "start_date") val startDate: java.time.LocalDateTime?,
    @ColumnInfo(name = "end_date") val endDate: java.time.LocalDateTime?,
    @ColumnInfo(name = "priority") val priority: String?,
    @ColumnInfo(name = "priorityValue")val priorityValue: Int?,
    @ColumnInfo(name = "assignees_count")val refCount: Int?,
    @ColumnInfo(name = "repetition")val repetition: String?,
    @ColumnInfo(name = "isValidTask")val isValidTask: Boolean,
)
