/*
 * Converts RemoteUpdateTaskRequestState to and from a JSON object with the single key
 * TasksRefernceId. Reading skips unknown names and builds the object with its primary constructor.
 * Writing always emits that one key.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RemoteUpdateTaskRequestStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteUpdateTaskRequestState>() {
  /**
   * The spelling here must match the JSON key exactly, because matching is done on the raw name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("TasksRefernceId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "TasksRefernceId")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("RemoteUpdateTaskRequestState").append(')')
  }

  override fun fromJson(reader: JsonReader): RemoteUpdateTaskRequestState {
      var TasksRefernceId: Long? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
              // Only this one branch exists, so when the key is absent the field stays null; a
              // repeated key keeps its last value.
              0 -> TasksRefernceId = nullableLongAdapter.fromJson(reader)
          }
      }
      reader.endObject()
      // The property has no default, so no mask or reflective constructor is needed, and null is
      // passed through as-is.
      return RemoteUpdateTaskRequestState(
          TasksRefernceId = TasksRefernceId
      )
  }

  /**
   * Nothing is written when the value is null; instead this throws, so nullable use requires
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: RemoteUpdateTaskRequestState?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("TasksRefernceId")
      nullableLongAdapter.toJson(writer, value.TasksRefernceId)
      writer.endObject()
  }
}
