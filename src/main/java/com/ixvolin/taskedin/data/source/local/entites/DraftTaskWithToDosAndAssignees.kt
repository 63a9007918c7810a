/*
 * Room query result pairing one draft task with the to-dos whose task_id and assignees whose
 * draft_task_id equal its id.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.Embedded
import androidx.room.Relation

data class DraftTaskWithToDosAndAssignees(
    @Embedded val task: DraftTask,
    @Relation(
        parentColumn = "id",
        entityColumn = "task_id"
    )
    val toDos: List<LocalToDo>,
    @Relation(
        parentColumn = "id",
        entityColumn = "draft_task_id"
    )
    val assignees: List<DraftTaskAssignee>
)
