/*
 * Reads and writes NotificationRequest as a JSON object with a single AsyncEntityType key.
 * fromJson skips unknown keys and rejects an explicit null. When the key is absent, a bit mask
 * lets the default-argument constructor supply the declared default. toJson always writes the key.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NotificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("AsyncEntityType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "AsyncEntityType")

    /**
     * Lazily cached constructor lookup, reused on later calls.
     */
    @Volatile
    private var constructorRef: Constructor<NotificationRequest>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NotificationRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationRequest {
        var AsyncEntityType: String? = null
        // Bit 0 set means use the default for the only parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    AsyncEntityType = stringAdapter.fromJson(reader)
                    if (AsyncEntityType == null) {
                        throw Util.unexpectedNull("AsyncEntityType",
                            "AsyncEntityType", reader)
                    }

                    // Clears bit 0, turning -1 into -2, so the read string replaces the default.
                    mask = mask and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<NotificationRequest> =
            constructorRef ?:
        NotificationRequest::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
        }
        // If the key was missing, null is passed with mask -1 and the object gets
        // "NotificationTask".
        val result = localConstructor.newInstance(
            AsyncEntityType,
            mask,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: NotificationRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("AsyncEntityType")
        stringAdapter.toJson(writer, value.AsyncEntityType)
        writer.endObject()
    }
}
