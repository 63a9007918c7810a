/*
 * Converts AnonymousLoginRequest to and from a JSON object with three string keys: FireBaseToken,
 * PhoneNumber and Password. fromJson fills one nullable local per key in any order and builds the
 * object only after endObject. toJson writes the keys in a fixed order through the one shared
 * string adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AnonymousLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousLoginRequest>() {
    /**
     * Each name's position is the index selectName returns, matching the 0, 1 and 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("FireBaseToken", "PhoneNumber", "Password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "FireBaseToken"
    )

    /**
     * 43 is the exact result length: a 21-character prefix, a 21-character class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append(
            "GeneratedJsonAdapter(").append("AnonymousLoginRequest").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AnonymousLoginRequest {
        var fireBaseToken: String? = null
        var phoneNumber: String? = null
        var password: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key keeps its last value, while an explicit JSON null fails at once.
            when (reader.selectName(options)) {
                0 -> fireBaseToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "FireBaseToken", "FireBaseToken", reader
                )

                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "PhoneNumber", "PhoneNumber", reader
                )
                2 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "Password", "Password", reader
                )
                -1 -> {
                    // selectName returns -1 for an unknown key, so both its name and its value
                    // must be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key absent from the input fails here as a missing property.
        return AnonymousLoginRequest(
            FireBaseToken = fireBaseToken ?: throw Util.missingProperty(
                "FireBaseToken", "FireBaseToken", reader
            ),
            PhoneNumber = phoneNumber ?: throw Util.missingProperty(
                "PhoneNumber", "PhoneNumber", reader
            ),
            Password = password ?: throw Util.missingProperty(
                "Password", "Password", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AnonymousLoginRequest?) {
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("FireBaseToken")
        stringAdapter.toJson(writer, value.FireBaseToken)

        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.PhoneNumber)

        writer.name("Password")
        stringAdapter.toJson(writer, value.Password)

        writer.endObject()
    }

}
