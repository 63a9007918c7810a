/*
 * Holds one department record from the remote source, with every property nullable. Only CompanyID
 * has a default, so Kotlin callers must pass each of the other properties, even when the value is
 * null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteDepartment(
  val ArName: String?,
  val ArabicDescription: String?,
  val CompanyID: Long? = null,
  val CreationDate: String?,
  val CreationUserID: Long?,
  val DepartmentID: Long?,
  val EnName: String?,
  val EnglishDescription: String?,
  val IsActive: Boolean?,
  val IsDeleted: Boolean?,
  val LargeImage: String?,
  val MangId: Long?,
  val MangerName: String?,
  val MangerProfilePicture: String?,
  val SmallImage: String?,
  val UpdatedDate: String?,
  val UpdatedUserID: Long?,
)
