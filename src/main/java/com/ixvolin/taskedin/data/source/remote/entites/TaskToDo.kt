/*
 * Holds one to-do entry of a task parsed from JSON; every field is nullable and defaults to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskToDo(
    val IsDeleted: Boolean? = null,
    val TaskID: Long? = null,
    val ToDoListId: Long? = null,
    val ToDoText: String? = null,
    val ToDoState: Int? = null
)
