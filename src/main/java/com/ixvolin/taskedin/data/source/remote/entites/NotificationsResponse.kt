/*
 * Describes a notification record read by a Moshi-generated adapter. Property names match the JSON
 * keys exactly, and every property defaults to null, so any key may be missing. Unlike in
 * NotificationStateResponse, NotificationDate is a LocalDateTime and PercentComplete a Double.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class NotificationsResponse(
  val ActionType: Int? = null,
  val FromImage: String? = null,
  val FromName: String? = null,
  val FromUser: Long? = null,
  val Message: String? = null,
  val NotificationDate: LocalDateTime? = null,
  val NotificationPanelID: Long? = null,
  val NotificationState: Int? = null,
  val NotificationTypes: Int? = null,
  val PercentComplete: Double? = null,
  val TaskID: Long? = null,
  val TaskType: Int? = null,
  val TasksRefernceId: Long? = null,
  val ToUser: Long? = null,
  val OwnerId: Long? = null,
  val Title: String? = null,
)
