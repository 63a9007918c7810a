/*
 * Reads and writes FetchRequest as a one-key JSON object; fromJson creates a default FetchRequest
 * and overwrites its preset type only when the key is present.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("AsyncEntityType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "AsyncEntityType")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FetchRequest").append(')') }

  override fun fromJson(reader: JsonReader): FetchRequest {
    var AsyncEntityType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key throws rather than falling back to the preset, since the
        // property is non-null.
        0 -> AsyncEntityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AsyncEntityType", "AsyncEntityType", reader)

        -1 -> {
          // Other keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FetchRequest().apply {
        // When the key is absent the local stays null and the instance keeps its preset value.
        this.AsyncEntityType = AsyncEntityType ?: this.AsyncEntityType
      }
  }

  override fun toJson(writer: JsonWriter, value: FetchRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AsyncEntityType")
    stringAdapter.toJson(writer, value.AsyncEntityType)
    writer.endObject()
  }
}
