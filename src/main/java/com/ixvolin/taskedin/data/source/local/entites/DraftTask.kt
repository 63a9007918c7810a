package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.PrimaryKey

/**
 * Its id is the parent key that to-dos and assignees point at through draft_task_id and taskId.
 */
data class DraftTask(
    @PrimaryKey  val id:Int,
    val title: String,
    val description: String,
    val priority: String
)
