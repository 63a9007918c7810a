package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToDoListItemJsonAdapter(moshi: Moshi) : JsonAdapter<ToDoListItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ToDoText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ToDoText")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ToDoListItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ToDoListItem {
    var ToDoText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value stops parsing at once with unexpectedNull, while an empty string is
        // accepted as text.
        0 -> ToDoText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ToDoText",
            "ToDoText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToDoListItem(
        ToDoText = ToDoText ?: throw Util.missingProperty("ToDoText", "ToDoText", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ToDoListItem?) {
    // Null input is refused rather than written as JSON null; callers that want null output must
    // wrap the adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ToDoText")
    stringAdapter.toJson(writer, value.ToDoText)
    writer.endObject()
  }
}
