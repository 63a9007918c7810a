/*
 * Holds a user's state code, message, ID, icon, title and color, each nullable and null by
 * default.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserStateInformation(
  val UserStateCode: String? =null ,
  val UserStateMessage: String?=null,
  val UserStateID: Long? =null,
  val UserStateIcon: String?=null,
  val UserStateTitle: String?=null,
  val UserStateColor: String?=null
)
