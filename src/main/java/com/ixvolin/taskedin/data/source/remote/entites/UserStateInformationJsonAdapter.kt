/*
 * Converts UserStateInformation to and from a JSON object whose six keys match its property names.
 * Reading walks the object once, matches each key against a fixed option list, and records in a
 * bit mask which keys appeared. It then hands the values and the mask to a constructor found by
 * reflection, which fills in Kotlin defaults for absent keys. That lookup is cached after the
 * first read, and writing emits all six keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserStateInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStateInformation>() {
  /**
   * The key order here fixes the indexes selectName returns, so it must stay in step with the when
   * branches in fromJson and the bit each one clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UserStateCode",
      "UserStateMessage", "UserStateID", "UserStateIcon", "UserStateTitle", "UserStateColor")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "UserStateCode")

  /**
   * javaObjectType asks for the boxed Long, so a JSON null reads as null instead of failing as a
   * primitive would.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "UserStateID")

  /**
   * Holds the constructor once looked up; concurrent first reads may each look it up, and volatile
   * makes the stored reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<UserStateInformation>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UserStateInformation").append(')')
  }

  override fun fromJson(reader: JsonReader): UserStateInformation {
    var userStateCode: String? = null
    var userStateMessage: String? = null
    var userStateID: Long? = null
    var userStateIcon: String? = null
    var userStateTitle: String? = null
    var userStateColor: String? = null
    // All bits start set, and each key read clears its own bit, from bit 0 for UserStateCode up to
    // bit 5 for UserStateColor. A key present with an explicit null still clears its bit, so null
    // is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userStateCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          userStateMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          userStateID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userStateIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userStateTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          userStateColor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<UserStateInformation>? = constructorRef
    val constructor: Constructor<UserStateInformation> = localConstructor ?:
        UserStateInformation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        java.lang.Long::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // For example, input holding only UserStateID and UserStateTitle clears bits 2 and 4, leaving
    // 0xFFFFFFEB, so the other four parameters take their defaults.
    return constructor.newInstance(userStateCode, userStateMessage, userStateID, userStateIcon,
        userStateTitle, userStateColor, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: UserStateInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written, including null values, in option-list order.
    writer.beginObject()
    writer.name("UserStateCode")
    nullableStringAdapter.toJson(writer, value.UserStateCode)
    writer.name("UserStateMessage")
    nullableStringAdapter.toJson(writer, value.UserStateMessage)
    writer.name("UserStateID")
    nullableLongAdapter.toJson(writer, value.UserStateID)
    writer.name("UserStateIcon")
    nullableStringAdapter.toJson(writer, value.UserStateIcon)
    writer.name("UserStateTitle")
    nullableStringAdapter.toJson(writer, value.UserStateTitle)
    writer.name("UserStateColor")
    nullableStringAdapter.toJson(writer, value.UserStateColor)
    writer.endObject()
  }
}
