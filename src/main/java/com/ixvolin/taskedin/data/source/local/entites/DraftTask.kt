package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Its id is the parent key that to-dos and assignees point at through task_id and draft_task_id.
 */
@Entity(tableName = "draft_tasks")
data class DraftTask(
    @PrimaryKey(autoGenerate = true)  val id:Int,
    val title: String,
    val description: String,
    val priority: String
)
