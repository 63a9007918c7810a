package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToDORequestJsonAdapter(moshi: Moshi) : JsonAdapter<ToDORequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("ToDoListId", "ToDoState")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "ToDoListId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "ToDoState")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ToDORequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ToDORequest {
    var ToDoListId: Long? = null
    var ToDoState: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index matches the order of names in options, and -1 means a key outside it; a repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null field fails here, before the rest of the object is read.
          ToDoListId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ToDoListId",
              "ToDoListId", reader)
        }

        1 -> {
          ToDoState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ToDoState",
              "ToDoState", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToDORequest(
        ToDoListId = ToDoListId ?: throw Util.missingProperty("ToDoListId", "ToDoListId", reader),
        ToDoState = ToDoState ?: throw Util.missingProperty("ToDoState", "ToDoState", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ToDORequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ToDoListId")
    longAdapter.toJson(writer, value.ToDoListId)
    writer.name("ToDoState")
    intAdapter.toJson(writer, value.ToDoState)
    writer.endObject()
  }
}
