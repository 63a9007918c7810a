/*
 * Reads and writes TaskDetailsRequest as a JSON object with a single Id key. Unknown keys are
 * skipped, an explicit null Id throws unexpectedNull, and an absent Id throws missingProperty once
 * the object ends.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskDetailsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TaskDetailsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "Id")

    /**
     * The capacity of 40 is 21 prefix characters plus 18 for the class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TaskDetailsRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): TaskDetailsRequest {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // If Id appears twice, the later value replaces the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("Id", "Id", reader)
            }
        }
        reader.endObject()
        return TaskDetailsRequest(
            Id = id ?: throw Util.missingProperty("Id", "Id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskDetailsRequest?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value_.Id)
        writer.endObject()
    }
}
