/*
 * Converts ResetPasswordRequest to and from a JSON object keyed by its property names. Reading
 * walks the object's keys once and matches each one against options to pick a field. The request
 * is built only after endObject. Writing emits the four keys in a fixed order. GeneratedPassword,
 * StrPassword and PhoneNumber must be present and non-null, while CompanyName may be absent or
 * null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResetPasswordRequest>() {
    /**
     * The key order here sets the indexes that selectName returns: 0 is GeneratedPassword and 3 is
     * PhoneNumber. Reordering it means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("GeneratedPassword",
            "StrPassword", "CompanyName", "PhoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "GeneratedPassword")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "CompanyName")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResetPasswordRequest").append(')') }

    override fun fromJson(reader: JsonReader): ResetPasswordRequest {
        var GeneratedPassword: String? = null
        var StrPassword: String? = null
        var CompanyName: String? = null
        var PhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its last value wins, because each branch overwrites the
            // local.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once. A key that never appears
                // is caught only after the loop, by missingProperty.
                0 -> GeneratedPassword = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("GeneratedPassword", "GeneratedPassword", reader)
                1 -> StrPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("StrPassword", "StrPassword",
                    reader)
                2 -> CompanyName = nullableStringAdapter.fromJson(reader)
                3 -> PhoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("PhoneNumber", "PhoneNumber", reader)
                -1 -> {
                    // Keys not listed in options are dropped along with their values, so extra
                    // fields in the body do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResetPasswordRequest(
            GeneratedPassword = GeneratedPassword ?: throw Util.missingProperty("GeneratedPassword",
                "GeneratedPassword", reader),
            StrPassword = StrPassword ?: throw Util.missingProperty("StrPassword", "StrPassword", reader),
            CompanyName = CompanyName,
            PhoneNumber = PhoneNumber ?: throw Util.missingProperty("PhoneNumber", "PhoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ResetPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GeneratedPassword")
        stringAdapter.toJson(writer, value.GeneratedPassword)
        writer.name("StrPassword")
        stringAdapter.toJson(writer, value.StrPassword)
        writer.name("CompanyName")
        nullableStringAdapter.toJson(writer, value.CompanyName)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.PhoneNumber)
        writer.endObject()
    }
}
