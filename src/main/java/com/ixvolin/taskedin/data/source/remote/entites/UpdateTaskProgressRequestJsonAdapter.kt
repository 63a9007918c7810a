/*
 * Reads and writes UpdateTaskProgressRequest as a JSON object with the keys Progress, TaskRefId
 * and UserId, all required non-null strings. fromJson collects each key into a nullable local and
 * rejects an explicit JSON null at once. Once the object closes, it fails for any key it never
 * saw, and only then builds the result. toJson writes the three keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTaskProgressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTaskProgressRequest>() {

    /**
     * Indexes 0 to 2 match the branches in fromJson, and unknown keys yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Progress", "TaskRefId", "UserId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "Progress")

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateTaskProgressRequest)"
    }

    override fun fromJson(reader: JsonReader): UpdateTaskProgressRequest {
        var progress: String? = null
        var taskRefId: String? = null
        var userId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                0 -> {
                    // An explicit null throws here rather than leaving progress unset, so the
                    // error reports the null value instead of a missing key.
                    progress = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("Progress", "Progress", reader)
                }

                1 -> {
                    taskRefId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("TaskRefId", "TaskRefId", reader)
                }

                2 -> {
                    userId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("UserId", "UserId", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject, so keys may arrive in any order. For example, an
        // object holding only Progress and UserId fails here on TaskRefId.
        val finalProgress = progress ?: throw Util.missingProperty("Progress", "Progress", reader)
        val finalTaskRefId = taskRefId ?: throw Util.missingProperty("TaskRefId", "TaskRefId", reader)
        val finalUserId = userId ?: throw Util.missingProperty("UserId", "UserId", reader)

        return UpdateTaskProgressRequest(
            Progress = finalProgress,
            TaskRefId = finalTaskRefId,
            UserId = finalUserId
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateTaskProgressRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // No field can be null here, so every value is written through the non-null String
        // adapter.
        writer.beginObject()

        writer.name("Progress")
        stringAdapter.toJson(writer, value.Progress)

        writer.name("TaskRefId")
        stringAdapter.toJson(writer, value.TaskRefId)

        writer.name("UserId")
        stringAdapter.toJson(writer, value.UserId)

        writer.endObject()
    }
}
