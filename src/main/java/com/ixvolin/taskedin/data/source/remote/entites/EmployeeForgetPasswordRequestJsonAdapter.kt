/*
 * Converts EmployeeForgetPasswordRequest to and from a JSON object with the keys PhoneNumber and
 * CompanyName. fromJson reads the keys in any order, skips unknown ones and calls the constructor
 * directly, because neither field has a fallback. A null value or a missing key throws. toJson
 * always writes both keys in declaration order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *
 * ```kotlin
 * val jsonString: String = JSONObject(mapOf(
 *   "PhoneNumber" to ...,
 *   "CompanyName" to ...,
 * )).toString()
 * val fromJson = Moshi.Builder().build().adapter<EmployeeForgetPasswordRequest>().fromJson(jsonString)
 * ```
 *
 */
public class EmployeeForgetPasswordRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeeForgetPasswordRequest>() {
  /**
   * The index in this list is the value selectName returns, so it must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PhoneNumber", "CompanyName")

  /**
   * One adapter serves both fields, since both are non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "PhoneNumber")

  override fun fromJson(reader: JsonReader): EmployeeForgetPasswordRequest {
    var PhoneNumber: String? = null
    var CompanyName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once; a repeated key simply overwrites the earlier value.
        0 -> PhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PhoneNumber",
            "PhoneNumber", reader)
        1 -> CompanyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CompanyName",
            "CompanyName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A variable still null here means its key never appeared, which throws missingProperty.
    return EmployeeForgetPasswordRequest(
        PhoneNumber = PhoneNumber ?: throw Util.missingProperty("PhoneNumber", "PhoneNumber",
            reader),
        CompanyName = CompanyName ?: throw Util.missingProperty("CompanyName", "CompanyName",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeForgetPasswordRequest?) {
    // Null is rejected instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value.PhoneNumber)
    writer.name("CompanyName")
    stringAdapter.toJson(writer, value.CompanyName)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the resulting string and is used as the builder's capacity.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("EmployeeForgetPasswordRequest").append(')')
    }
}
