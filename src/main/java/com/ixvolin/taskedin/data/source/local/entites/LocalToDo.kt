/*
 * Room entity for one to-do line attached to a task.
 */
package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert; task_id links rows by value, with no foreign
 * key declared.
 */
@Entity(tableName = "to_dos")
data class LocalToDo(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val toDoId: Long = 0,
    @ColumnInfo(name = "task_id")
    val taskId: Long,
    @ColumnInfo(name = "toDoText")
    val toDoText:String
)
