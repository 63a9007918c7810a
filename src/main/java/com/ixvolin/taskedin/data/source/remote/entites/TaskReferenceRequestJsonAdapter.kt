/*
 * Converts TaskReferenceRequest to and from JSON with Moshi, reading both ids through one shared
 * Int adapter. Both keys are required and non-null: fromJson fails on an explicit null as soon as
 * it is read, and on a missing key after the object closes. It calls the constructor directly,
 * with no mask or reflection. toJson writes the two keys under the same names it reads.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskReferenceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskReferenceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("TasksRefernceID", "UserId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "TasksRefernceID")

    /**
     * Capacity 42 matches the text: 21 prefix, 20 name, 1 parenthesis.
     */
    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter(").append("TaskReferenceRequest").append(')')
    }
    
    override fun fromJson(reader: JsonReader): TaskReferenceRequest {
        var TasksRefernceID: Int? = null
        var UserId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _value = intAdapter.fromJson(reader)
                    // A JSON null throws at once rather than leaving the id unset.
                    if (_value == null)
                    {
                        throw Util.unexpectedNull("TasksRefernceID", "TasksRefernceID", reader)
                    } else {
                        TasksRefernceID = _value
                    }
                }
                1 -> {
                    val _value = intAdapter.fromJson(reader)
                    if (_value == null)
                    {
                        throw Util.unexpectedNull("UserId", "UserId", reader)
                    } else {
                        UserId = _value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local stays null only when its key never appeared, which missingProperty reports; with
        // duplicate keys the last value wins.
        return TaskReferenceRequest(
            TasksRefernceID = TasksRefernceID ?: throw Util.missingProperty("TasksRefernceID", "TasksRefernceID", reader), 
            UserId = UserId ?: throw Util.missingProperty("UserId", "UserId", reader)
        )
    }

    /**
     * Null values are rejected; wrap with nullSafe() to allow them.
     */
    override fun toJson(writer: JsonWriter, value: TaskReferenceRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TasksRefernceID")
        this.intAdapter.toJson(writer, value.TasksRefernceID)
        writer.name("UserId")
        this.intAdapter.toJson(writer, value.UserId)
        writer.endObject()
    }
}
