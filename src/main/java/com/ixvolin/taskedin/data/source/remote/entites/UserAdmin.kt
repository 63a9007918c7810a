/*
 * Holds one user's account fields, all nullable, read from and written to JSON under the same
 * property names.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAdmin(
  val AccountID: Long?,
  val Email: String?,
  val JobTitle: String?,
  val ManagerID: Long?,
  val MemberCode: String?,
  val Name: String?,
  val PhoneNumber: String?,
  val ProfileImage: String?,
  val StrPassword: String?
)
