/*
 * Converts between a JSON object and a UserAdmin, using the nine property names as JSON keys.
 * fromJson reads the keys in any order and matches each by its index in the options table. It
 * decodes the two ID fields through a nullable Long adapter and the rest through a nullable String
 * adapter, then builds the object when the JSON object ends. toJson writes all nine keys in one
 * fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAdminJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserAdmin>() {
  /**
   * These positions are the indices that selectName returns, so reordering this list means
   * changing the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "AccountID",
      "Email",
      "JobTitle",
      "ManagerID",
      "MemberCode",
      "Name",
      "PhoneNumber",
      "ProfileImage",
      "StrPassword")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "AccountID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Email")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserAdmin").append(')') }

  /**
   * A key missing from the JSON leaves its property null, as an explicit JSON null does. A key
   * that appears twice keeps its later value.
   */
  override fun fromJson(reader: JsonReader): UserAdmin {
    var AccountID: Long? = null
    var Email: String? = null
    var JobTitle: String? = null
    var ManagerID: Long? = null
    var MemberCode: String? = null
    var Name: String? = null
    var PhoneNumber: String? = null
    var ProfileImage: String? = null
    var StrPassword: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> AccountID = nullableLongAdapter.fromJson(reader)
        1 -> Email = nullableStringAdapter.fromJson(reader)
        2 -> JobTitle = nullableStringAdapter.fromJson(reader)
        3 -> ManagerID = nullableLongAdapter.fromJson(reader)
        4 -> MemberCode = nullableStringAdapter.fromJson(reader)
        5 -> Name = nullableStringAdapter.fromJson(reader)
        6 -> PhoneNumber = nullableStringAdapter.fromJson(reader)
        7 -> ProfileImage = nullableStringAdapter.fromJson(reader)
        8 -> StrPassword = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserAdmin(
        AccountID = AccountID,
        Email = Email,
        JobTitle = JobTitle,
        ManagerID = ManagerID,
        MemberCode = MemberCode,
        Name = Name,
        PhoneNumber = PhoneNumber,
        ProfileImage = ProfileImage,
        StrPassword = StrPassword
    )
  }

  /**
   * Every key is written even when its value is null. The writer's null setting decides whether
   * such pairs appear in the output.
   */
  override fun toJson(writer: JsonWriter, value: UserAdmin?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AccountID")
    nullableLongAdapter.toJson(writer, value.AccountID)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value.Email)
    writer.name("JobTitle")
    nullableStringAdapter.toJson(writer, value.JobTitle)
    writer.name("ManagerID")
    nullableLongAdapter.toJson(writer, value.ManagerID)
    writer.name("MemberCode")
    nullableStringAdapter.toJson(writer, value.MemberCode)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value.Name)
    writer.name("PhoneNumber")
    nullableStringAdapter.toJson(writer, value.PhoneNumber)
    writer.name("ProfileImage")
    nullableStringAdapter.toJson(writer, value.ProfileImage)
    writer.name("StrPassword")
    nullableStringAdapter.toJson(writer, value.StrPassword)
    writer.endObject()
  }
}
