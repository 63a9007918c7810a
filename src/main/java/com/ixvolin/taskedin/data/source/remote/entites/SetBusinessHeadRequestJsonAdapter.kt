/*
 * Maps SetBusinessHeadRequest to and from a one-key JSON object. fromJson reads ID through a Long
 * delegate adapter and skips unknown keys. It fails if ID is null or absent. toJson writes ID back
 * as the only key.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SetBusinessHeadRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetBusinessHeadRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ID")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "ID")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SetBusinessHeadRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SetBusinessHeadRequest {
        var ID: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull here, while a missing key is caught after the
                // loop by missingProperty, so the two failures carry different messages.
                0 -> ID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ID", "ID", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown fields from the server never break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetBusinessHeadRequest(
            ID = ID ?: throw Util.missingProperty("ID", "ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SetBusinessHeadRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value.ID)
        writer.endObject()
    }
}
