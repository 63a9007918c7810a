/*
 * Describes one attachment of a task; every field is optional and defaults to null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskAttachment(
  val ContentType: String? = null,
  val FileName: String? = null,
  val FilePath: String? = null,
  val Filetype: Int? = null,
  val IsDeleted: Boolean? = null,
  val TaskAttchmentId: Long? = null,
  val TaskID: Long? = null
)
