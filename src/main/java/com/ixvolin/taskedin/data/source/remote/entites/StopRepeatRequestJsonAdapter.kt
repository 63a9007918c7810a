/*
 * Converts StopRepeatRequest to and from a JSON object whose single "TaskId" key holds a string,
 * via a Moshi String adapter. fromJson skips unknown keys and throws if TaskId is null or absent.
 * toJson throws on a null value and otherwise writes only that key.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StopRepeatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StopRepeatRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TaskId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "TaskId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StopRepeatRequest" + ")"

    override fun fromJson(reader: JsonReader): StopRepeatRequest {
        var taskId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here, giving a different error from a key that never
                    // appears.
                    taskId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "TaskId",
                            "TaskId",
                            reader
                        )
                }

                -1 -> {
                    // An unknown key and its value are both consumed so that parsing continues at
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // TaskId has no default value, so the property's absence is reported with the reader's
        // current path.
        return StopRepeatRequest(
            TaskId = taskId ?: throw Util.missingProperty("TaskId", "TaskId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StopRepeatRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("TaskId")
        stringAdapter.toJson(writer, value.TaskId)
        writer.endObject()
    }
}
