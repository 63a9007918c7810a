/*
 * Converts EmployeeLoginRequest to and from a JSON object with the keys FireBaseToken,
 * CompanyName, PhoneNumber and Password. fromJson walks the object once and stores each known key
 * in a local variable. It skips unknown keys and throws on any null value or missing key. It then
 * calls the constructor directly, since every field is required. toJson writes the four keys in
 * the same order as the options list, so a round trip keeps the field set unchanged.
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
 *   "FireBaseToken" to ...,
 *   "CompanyName" to ...,
 *   "PhoneNumber" to ...,
 *   "Password" to ...,
 * )).toString()
 * val fromJson = Moshi.Builder().build().adapter<EmployeeLoginRequest>().fromJson(jsonString)
 * ```
 *
 */
public class EmployeeLoginRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EmployeeLoginRequest>() {
  /**
   * selectName returns the index in this list, so the branches 0 to 3 below rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FireBaseToken", "CompanyName",
      "PhoneNumber", "Password")

  /**
   * Shared by all four fields, each a non-null string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "FireBaseToken")

  /**
   * Accepts the keys in any order; a repeated key overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): EmployeeLoginRequest {
    var FireBaseToken: String? = null
    var CompanyName: String? = null
    var PhoneNumber: String? = null
    var Password: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while an absent key fails only after endObject.
        0 -> FireBaseToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("FireBaseToken", "FireBaseToken", reader)
        1 -> CompanyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CompanyName",
            "CompanyName", reader)
        2 -> PhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("PhoneNumber",
            "PhoneNumber", reader)
        3 -> Password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Password",
            "Password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throw reports the first required key that never appeared, checked in declaration
    // order.
    return EmployeeLoginRequest(
        FireBaseToken = FireBaseToken ?: throw Util.missingProperty("FireBaseToken", "FireBaseToken",
            reader),
        CompanyName = CompanyName ?: throw Util.missingProperty("CompanyName", "CompanyName",
            reader),
        PhoneNumber = PhoneNumber ?: throw Util.missingProperty("PhoneNumber", "PhoneNumber",
            reader),
        Password = Password ?: throw Util.missingProperty("Password", "Password", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: EmployeeLoginRequest?) {
    // Null is rejected instead of being written; wrapping with nullSafe() allows null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FireBaseToken")
    stringAdapter.toJson(writer, value.FireBaseToken)
    writer.name("CompanyName")
    stringAdapter.toJson(writer, value.CompanyName)
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value.PhoneNumber)
    writer.name("Password")
    stringAdapter.toJson(writer, value.Password)
    writer.endObject()
  }

  /**
   * 42 is the exact length of the string built below and is used as the builder's starting
   * capacity.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("EmployeeLoginRequest").append(')')
    }
}
