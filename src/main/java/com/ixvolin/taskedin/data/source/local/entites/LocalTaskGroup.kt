package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room generates the id when an insert passes 0. Both LocalDateTime columns need a registered Room
 * type converter to be stored.
 */
@Entity(tableName = "local_task_group")
data class LocalTaskGroup(
    @PrimaryKey(autoGenerate = true) var id: Long,
    @ColumnInfo("taskType") val type: String?,
    @ColumnInfo("dueDate") val title: String?,
    @ColumnInfo("startDate") val startDate: java.time.LocalDateTime?,
    @ColumnInfo("endDate") val endDate: java.time.LocalDateTime?,
    @ColumnInfo("priorityName") val priority: String?,
    @ColumnInfo("priorityValue")val priorityValue: Int?,
    @ColumnInfo("refCount")val refCount: Int?,
    @ColumnInfo("repetition")val repetition: String?,
    @ColumnInfo("isValidTask")val isValidTask: Boolean,
)
