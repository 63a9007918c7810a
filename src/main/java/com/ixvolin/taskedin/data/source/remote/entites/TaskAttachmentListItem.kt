/*
 * Immutable value holding a file name, a file path and an integer file type for JSON.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskAttachmentListItem(
    val FileName: String,
    val FilePath: String,
    val FileType: Int
)
