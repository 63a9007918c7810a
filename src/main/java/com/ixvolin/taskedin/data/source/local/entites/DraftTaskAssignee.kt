/*
 * Room row for one draft-task assignee, keyed and linked by fields set after construction.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/***
 *
 * all assignees that has the same draft-task/task id
 */

@Entity(tableName = "draft_task_assignee")
data class DraftTaskAssignee(
    val name: String,
    val avatar: String?,
) {
    /**
     * Left at 0, Room generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    @ColumnInfo(name = "draft_task_id")
    var taskId: Long = 0
}
