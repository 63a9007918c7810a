/*
 * Converts AssigneesRequest to and from a JSON object with the single field "taskId". fromJson
 * keeps the last taskId it sees and fails if that value is null or absent, while toJson writes the
 * field back.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssigneesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssigneesRequest>() {
    /**
     * Index 0 in the results of selectName means "taskId", and the match is exact and
     * case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "taskId")

    /**
     * The capacity of 38 is the length of "GeneratedJsonAdapter(AssigneesRequest)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AssigneesRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): AssigneesRequest {
        var taskId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null throws here instead
                // of being stored.
                0 -> taskId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskId",
                    "taskId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName leaves the name unread, so both the name and its value
                    // must be skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssigneesRequest(
            taskId = taskId ?: throw Util.missingProperty("taskId", "taskId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AssigneesRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskId")
        stringAdapter.toJson(writer, value.taskId)
        writer.endObject()
    }
}
