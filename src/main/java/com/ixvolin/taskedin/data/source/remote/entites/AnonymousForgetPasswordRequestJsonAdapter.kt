/*
 * Converts AnonymousForgetPasswordRequest to and from a JSON object with a single PhoneNumber key.
 * The string value goes through an adapter obtained from Moshi. Unknown keys are skipped along
 * with their values. A null PhoneNumber fails while it is being read. A missing PhoneNumber fails
 * only after the whole object has been consumed. Writing refuses a null request.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AnonymousForgetPasswordRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnonymousForgetPasswordRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PhoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "PhoneNumber")

  /**
   * Capacity 52 is 21 prefix characters plus 30 for the type name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AnonymousForgetPasswordRequest").append(')') }

  override fun fromJson(reader: JsonReader): AnonymousForgetPasswordRequest {
    var PhoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, separately from the missing-key check below.
        0 -> PhoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("PhoneNumber", "PhoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AnonymousForgetPasswordRequest(
        PhoneNumber = PhoneNumber ?: throw Util.missingProperty("PhoneNumber", "PhoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AnonymousForgetPasswordRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PhoneNumber")
    stringAdapter.toJson(writer, value.PhoneNumber)
    writer.endObject()
  }
}
