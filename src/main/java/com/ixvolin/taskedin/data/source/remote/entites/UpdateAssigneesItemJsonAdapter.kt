/*
 * Maps UpdateAssigneesItem to a JSON object keyed "TaskID" and "TaskRefernceList". Reading gathers
 * both values in any order, skips other keys, and then requires both. Writing emits them in that
 * fixed order. JSON names drive matching and output, while error messages cite the Kotlin property
 * name first.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpdateAssigneesItemJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateAssigneesItem>() {

  private val options: JsonReader.Options = JsonReader.Options.of("TaskID", "TaskRefernceList")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "taskID")

  /**
   * Built from a parameterized List type, so each element is handled by whatever adapter the Moshi
   * instance supplies for TaskRefernce.
   */
  private val listOfTaskRefernceAdapter: JsonAdapter<List<TaskRefernce>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TaskRefernce::class.java),
      emptySet(), "taskRefernceList")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UpdateAssigneesItem").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateAssigneesItem {
    var taskID: Long? = null
    var taskRefernceList: List<TaskRefernce>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          taskID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskID", "TaskID",
              reader)
        }

        1 -> {
          // An empty array is accepted; only a JSON null here fails.
          taskRefernceList = listOfTaskRefernceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("taskRefernceList", "TaskRefernceList", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both values must have appeared; for example, {"TaskID":3} throws missingProperty naming
    // taskRefernceList.
    return UpdateAssigneesItem(
        taskID = taskID ?: throw Util.missingProperty("taskID", "TaskID", reader),
        taskRefernceList = taskRefernceList ?:
            throw Util.missingProperty("taskRefernceList", "TaskRefernceList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateAssigneesItem?) {
    // Refuses null input rather than writing JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TaskID")
    longAdapter.toJson(writer, value.taskID)
    writer.name("TaskRefernceList")
    listOfTaskRefernceAdapter.toJson(writer, value.taskRefernceList)
    writer.endObject()
  }
}
