/*
 * Converts UpdateUserStateRequest to and from a JSON object with the string keys UserStateID and
 * UserStateMessage. fromJson reads keys in any order, skips unknown ones, and requires both keys
 * with non-null string values. toJson writes both keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserStateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserStateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("UserStateID",
        "UserStateMessage")

    /**
     * One adapter serves both properties, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "UserStateID")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UpdateUserStateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateUserStateRequest {
        var UserStateID: String? = null
        var UserStateMessage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 or 1 follows the order of names in options; -1 means the key is not listed
            // there.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here, before the missing-key check is reached.
                    UserStateID = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("UserStateID", "UserStateID", reader)
                }
                1 -> {
                    UserStateMessage = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("UserStateMessage", "UserStateMessage", reader)
                }
            }
        }
        reader.endObject()
        // Runs after endObject. For example, {"UserStateID":"x"} passes the loop but then throws
        // missingProperty for UserStateMessage.
        val localUserStateID = UserStateID ?: throw Util.missingProperty("UserStateID",
            "UserStateID", reader)
        val localUserStateMessage = UserStateMessage ?: throw Util.missingProperty("UserStateMessage",
            "UserStateMessage", reader)
        return UpdateUserStateRequest(localUserStateID, localUserStateMessage)
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserStateRequest?) {
        if (value == null) {
            // This adapter is non-null; callers that need null output must wrap it with
            // nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UserStateID")
        this.stringAdapter.toJson(writer, value.UserStateID)
        writer.name("UserStateMessage")
        this.stringAdapter.toJson(writer, value.UserStateMessage)
        writer.endObject()
    }
}
