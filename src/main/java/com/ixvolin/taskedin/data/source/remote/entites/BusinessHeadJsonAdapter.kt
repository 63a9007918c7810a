/*
 * Converts BusinessHead to and from JSON objects with Moshi. Reading walks the object's keys,
 * matches each by its position in options, hands the value to one of two shared nullable adapters
 * and clears that key's bit in a mask. The instance is then built through the data class's
 * default-arguments constructor, looked up by reflection once and cached. Writing emits all nine
 * keys in one fixed order and passes null values to the writer as they are.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class BusinessHeadJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessHead>() {
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BusinessHead").append(')')
  }

  /**
   * selectName returns the index of a key in this list, and the when branches in fromJson rely on
   * that order, so both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AccountID", "Email",
      "StrPassword", "ProfileImage", "PhoneNumber", "JobTitle", "MemberCode", "ManagerID",
      "Name")

  /**
   * Shared by both Long properties, AccountID and ManagerID.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "AccountID")

  /**
   * Shared by all seven String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "Email")

  /**
   * Volatile so that a constructor cached by one thread is visible to others; if two threads race,
   * each just repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BusinessHead>? = null

  public override fun fromJson(reader: JsonReader): BusinessHead {
    var AccountID: Long? = null
    var Email: String? = null
    var StrPassword: String? = null
    var ProfileImage: String? = null
    var PhoneNumber: String? = null
    var JobTitle: String? = null
    var MemberCode: String? = null
    var ManagerID: Long? = null
    var Name: String? = null
    // Starts with every bit set, and key i clears bit i; a bit still set tells the constructor to
    // use that parameter's default. Example: JSON with only Email and Name clears bits 1 and 8,
    // giving 0xfffffefd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          AccountID = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null and a missing
          // key both give null here.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          Email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          StrPassword = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          ProfileImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          PhoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          JobTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          MemberCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          ManagerID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          Name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list is the nine property types, then the Int mask, then the marker type. If
    // it stops matching the class's constructor, getDeclaredConstructor throws
    // NoSuchMethodException.
    val localConstructor: Constructor<BusinessHead> = this.constructorRef ?:
        BusinessHead::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
      AccountID,
      Email,
      StrPassword,
      ProfileImage,
      PhoneNumber,
      JobTitle,
      MemberCode,
      ManagerID,
      Name,
      mask0,
      null
    )
  }

  public override fun toJson(writer: JsonWriter, value: BusinessHead?) {
    // Null is refused here; callers that write nullable values wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AccountID")
    nullableLongAdapter.toJson(writer, value.AccountID)
    writer.name("Email")
    nullableStringAdapter.toJson(writer, value.Email)
    writer.name("StrPassword")
    nullableStringAdapter.toJson(writer, value.StrPassword)
    writer.name("ProfileImage")
    nullableStringAdapter.toJson(writer, value.ProfileImage)
    writer.name("PhoneNumber")
    nullableStringAdapter.toJson(writer, value.PhoneNumber)
    writer.name("JobTitle")
    nullableStringAdapter.toJson(writer, value.JobTitle)
    writer.name("MemberCode")
    nullableStringAdapter.toJson(writer, value.MemberCode)
    writer.name("ManagerID")
    nullableLongAdapter.toJson(writer, value.ManagerID)
    writer.name("Name")
    nullableStringAdapter.toJson(writer, value.Name)
    writer.endObject()
  }
}
