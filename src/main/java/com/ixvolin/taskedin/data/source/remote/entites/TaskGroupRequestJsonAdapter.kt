/*
 * Reads and writes TaskGroupRequest as a one-key JSON object. A single nullable string adapter
 * maps the JSON name "TaskState" to the taskState property.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaskGroupRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskGroupRequest>() {
    /**
     * Only the exact name "TaskState" matches, at index 0; a lowercase "taskState" key is skipped
     * as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TaskState")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "taskState")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("TaskGroupRequest").append(')') }

    override fun fromJson(reader: JsonReader): TaskGroupRequest {
        var taskState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key is absent, taskState stays null; if it is repeated, the last value
                // wins.
                0 -> taskState = nullableStringAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TaskGroupRequest(
            taskState = taskState
        )
    }

    override fun toJson(writer: JsonWriter, value: TaskGroupRequest?) {
        // Throws instead of writing null for the whole object; wrap the adapter with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TaskState")
        nullableStringAdapter.toJson(writer, value.taskState)
        writer.endObject()
    }
}
