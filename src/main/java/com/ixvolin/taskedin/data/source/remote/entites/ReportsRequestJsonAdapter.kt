/*
 * Reads and writes ReportsRequest as a JSON object with one required userId string. fromJson
 * ignores unknown keys and fails both when userId is absent and when it is JSON null. Because no
 * field has a default, the object is built directly through its constructor, with no mask or
 * reflection.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReportsRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReportsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Capacity 36 is the length of "GeneratedJsonAdapter(ReportsRequest)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ReportsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReportsRequest {
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The String adapter can still return null for a JSON null value, so the elvis
                    // turns that into a parse error naming the field.
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userId",
                        "userId",
                        reader,
                    )
                }
                -1 -> {
                    // Keys other than userId are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportsRequest(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReportsRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
