/*
 * Converts a ChangePasswordRequest to and from a JSON object with exactly two required string
 * keys, NewPassword and OldPassword. fromJson reads the object one key at a time, matches each
 * name against the options table, and reads every value through one shared String adapter. toJson
 * writes both keys in a fixed order through the same adapter. A JSON null for either key, or a key
 * that never appears, throws an exception that names the key and the reader's path.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordRequest>() {
    /**
     * Index 0 is NewPassword and index 1 is OldPassword. The when branches in fromJson depend on
     * this order, so reordering these names means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("NewPassword", "OldPassword")

    /**
     * This one adapter reads and writes both properties, including OldPassword.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "NewPassword")

    override fun toString(): String {
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("ChangePasswordRequest")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ChangePasswordRequest {
        var newPassword: String? = null
        var oldPassword: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. For example, {"Extra":1} falls
            // through to the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    newPassword = stringAdapter.fromJson(reader)
                    if (newPassword == null) {
                        throw Util.unexpectedNull("NewPassword", "NewPassword", reader)
                    }
                }
                1 -> {
                    oldPassword = stringAdapter.fromJson(reader)
                    if (oldPassword == null) {
                        throw Util.unexpectedNull("OldPassword", "OldPassword", reader)
                    }
                }
                -1 -> {
                    // Both the unknown name and its value must be consumed, or the next hasNext
                    // and selectName calls would start at the wrong token.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are caught only here, after the whole object has been read. For example,
        // {"NewPassword":"a"} fails on OldPassword. If a key appears twice, the later value wins.
        return ChangePasswordRequest(
            NewPassword = newPassword ?: throw Util.missingProperty("NewPassword",
                    "NewPassword", reader),
            OldPassword = oldPassword ?: throw Util.missingProperty("OldPassword",
                    "OldPassword", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangePasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("NewPassword")
        stringAdapter.toJson(writer, value.NewPassword)
        writer.name("OldPassword")
        stringAdapter.toJson(writer, value.OldPassword)
        writer.endObject()
    }
}
