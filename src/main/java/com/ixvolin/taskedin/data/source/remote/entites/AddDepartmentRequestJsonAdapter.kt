/*
 * Converts AddDepartmentRequest to and from a JSON object with MangId and Name keys, using Moshi
 * adapters for the long and string values. Reading collects each field into a nullable local and
 * skips unknown keys. It builds the object only after the closing brace, so a repeated key keeps
 * its last value. Both fields are required: a null value raises an error while reading, and an
 * absent key raises one after the object ends.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddDepartmentRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AddDepartmentRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("MangId", "Name")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "MangId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Name")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AddDepartmentRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddDepartmentRequest {
    var MangId: Long? = null
    var Name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options (0 for MangId, 1 for Name), or -1 for any
      // other key, which is then skipped with its value.
      when (reader.selectName(options)) {
        0 -> MangId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("MangId", "MangId",
            reader)
        1 -> Name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Name", "Name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddDepartmentRequest(
        MangId = MangId ?: throw Util.missingProperty("MangId", "MangId", reader),
        Name = Name ?: throw Util.missingProperty("Name", "Name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddDepartmentRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("MangId")
    longAdapter.toJson(writer, value.MangId)
    writer.name("Name")
    stringAdapter.toJson(writer, value.Name)
    writer.endObject()
  }
}
