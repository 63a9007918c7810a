/*
 * Reads and writes AnonymousRequestTempPassword as a JSON object with the string keys PhoneNumber
 * and SMSPhoneNumber. fromJson accepts them in any order, skips unknown keys and builds the object
 * after endObject. toJson writes both keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class AnonymousRequestTempPasswordJsonAdapter(moshi: Moshi) :
    JsonAdapter<AnonymousRequestTempPassword>() {
    /**
     * Positions 0 and 1 are what selectName returns for the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("PhoneNumber", "SMSPhoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "phoneNumber"
    )

    /**
     * 50 is the exact length: a 21-character prefix, a 28-character class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append(
            "GeneratedJsonAdapter(").append("AnonymousRequestTempPassword").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AnonymousRequestTempPassword {
        var phoneNumber: String? = null
        var smsPhoneNumber: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Errors give the Kotlin property name first and the JSON key second, for example
            // smsPhoneNumber and SMSPhoneNumber.
            when (reader.selectName(options)) {
                0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber", "PhoneNumber", reader
                )

                1 -> smsPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "smsPhoneNumber", "SMSPhoneNumber", reader
                )

                -1 -> {
                    // Both the unknown name and its value are consumed before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared fails here, after the whole object has been read.
        return AnonymousRequestTempPassword(
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber", "PhoneNumber", reader
            ),
            smsPhoneNumber = smsPhoneNumber ?: throw Util.missingProperty(
                "smsPhoneNumber", "SMSPhoneNumber", reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: AnonymousRequestTempPassword?) {
        // A null value throws rather than writing JSON null.
        value ?: throw NullPointerException(
            "value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)

        writer.name("SMSPhoneNumber")
        stringAdapter.toJson(writer, value.smsPhoneNumber)


        writer.endObject()
    }
}
