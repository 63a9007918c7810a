/*
 * Reads and writes a TaskAssigneeListItem as a JSON object with one required numeric "UserId" key,
 * ignoring other keys.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskAssigneeListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TaskAssigneeListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UserId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "UserId")

  override fun toString(): String = "GeneratedJsonAdapter(TaskAssigneeListItem)"

  override fun fromJson(reader: JsonReader): TaskAssigneeListItem {
    // The nullable holder lets the code tell an absent key from a value that was read.
    var UserId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected because UserId cannot be null.
        0 -> UserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("UserId", "UserId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so any extra fields in the
          // payload do no harm.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "UserId" key throws instead of building an item with an invented id.
    return TaskAssigneeListItem(
        UserId = UserId ?: throw Util.missingProperty("UserId", "UserId", reader)
    )
  }

  /**
   * A null value throws; callers that need nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: TaskAssigneeListItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UserId")
    longAdapter.toJson(writer, value.UserId)
    writer.endObject()
  }
}
