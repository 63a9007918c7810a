/*
 * Converts CompanyFieldsResponse to and from a JSON object with the keys CategoryID, ArName,
 * EnName and IsActive. Parsing reads the keys in any order into locals and records in a bit mask
 * which keys were present. It then builds the result through a default-arguments constructor,
 * found by reflection and cached after first use. Writing emits all four keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompanyFieldsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyFieldsResponse>() {
  /**
   * selectName returns the index of a matched key in this list, so this order must match the when
   * branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CategoryID", "ArName", "EnName",
      "IsActive")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "CategoryID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "ArName")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsActive")

  @Volatile
  private var constructorRef: Constructor<CompanyFieldsResponse>? = null

  /**
   * The capacity of 43 is the exact length of the result: 21 characters for the prefix, 21 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CompanyFieldsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): CompanyFieldsResponse {
    var categoryID: Long? = null
    var arName: String? = null
    var enName: String? = null
    var isActive: Boolean? = null
    // All bits start set, and each key read clears its own bit, from CategoryID at bit 0 through
    // IsActive at bit 3. A key present with JSON null still clears its bit, so null is passed
    // instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryID = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          arName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          enName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructorRef = constructorRef
    // Bits still set tell Kotlin's synthetic constructor to use those parameters' defaults. For
    // example, the input {"ArName":"x"} leaves mask0 at 0xfffffffd, so only ArName takes a parsed
    // value.
    return (localConstructorRef ?: CompanyFieldsResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(categoryID, arName,
        enName, isActive, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: CompanyFieldsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CategoryID")
    nullableLongAdapter.toJson(writer, value.CategoryID)
    writer.name("ArName")
    nullableStringAdapter.toJson(writer, value.ArName)
    writer.name("EnName")
    nullableStringAdapter.toJson(writer, value.EnName)
    writer.name("IsActive")
    nullableBooleanAdapter.toJson(writer, value.IsActive)
    writer.endObject()
  }
}
