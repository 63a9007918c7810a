/*
 * Reads and writes RefreshInboxRequest as a JSON object with Id, SortingType and TaskState.
 * fromJson collects each value into a nullable local while scanning keys in any order. After
 * endObject it checks that all three arrived, then calls the constructor directly. toJson writes
 * the three keys in a fixed order and refuses a null value.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshInboxRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshInboxRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "SortingType",
      "TaskState")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Id")

  /**
   * This single Int adapter is shared by SortingType and TaskState.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "SortingType")

  override fun fromJson(reader: JsonReader): RefreshInboxRequest {
    var id: String? = null
    var sortingType: Int? = null
    var taskState: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull here because the property is non-null, and a repeated
        // key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id",
            reader)
        1 -> sortingType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("SortingType",
            "SortingType", reader)
        2 -> taskState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("TaskState",
            "TaskState", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped with their values, so extra fields do not fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that was never seen throws missingProperty, since none of the three has a default.
    return RefreshInboxRequest(
        Id = id ?: throw Util.missingProperty("Id", "Id", reader),
        SortingType = sortingType ?: throw Util.missingProperty("SortingType", "SortingType",
            reader),
        TaskState = taskState ?: throw Util.missingProperty("TaskState", "TaskState", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RefreshInboxRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    stringAdapter.toJson(writer, value.Id)
    writer.name("SortingType")
    intAdapter.toJson(writer, value.SortingType)
    writer.name("TaskState")
    intAdapter.toJson(writer, value.TaskState)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RefreshInboxRequest").append(')')
    }
}
