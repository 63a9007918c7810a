package com.ixvolin.taskedin.data.source.local.entites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_to_do")
data class LocalToDo(
    @PrimaryKey(autoGenerate = true)
    val toDoId: Long = 0,
    @ColumnInfo("taskId")
    val taskId: Long,
    @ColumnInfo("toDoText")
    val toDoText:String
)
