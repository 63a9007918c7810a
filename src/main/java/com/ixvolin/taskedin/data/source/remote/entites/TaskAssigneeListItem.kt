/*
 * Holds the user id of one task assignee, with a Moshi-generated adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TaskAssigneeListItem(
  val UserId: Long
)
