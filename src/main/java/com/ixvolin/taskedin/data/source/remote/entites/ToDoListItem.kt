package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

/**
 * Single-field payload holding the text of one to-do entry.
 */
@JsonClass(generateAdapter = true)
data class ToDoListItem(
    val ToDoText: String
)
