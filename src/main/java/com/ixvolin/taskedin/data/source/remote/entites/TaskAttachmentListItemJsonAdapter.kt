/*
 * Converts TaskAttachmentListItem to and from a JSON object with the keys FileName, FilePath and
 * FileType. Reading walks the object once, matches each key against a fixed options table and
 * holds values in nullable locals. The object is built only after the closing brace, so a missing
 * key is detected there and not inside the loop. Writing emits all three keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaskAttachmentListItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskAttachmentListItem>() {
    /**
     * selectName returns this list's index for a matching key (0 to 2) or -1 for any other key,
     * and the when below branches on that result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("FileName", "FilePath", "FileType")

    /**
     * One String adapter serves both FileName and FilePath; the name argument is used only to
     * label error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "FileName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "FileType")

    /**
     * The capacity of 44 is the exact output length: 21 prefix characters, 22 for the class name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("TaskAttachmentListItem").append(')')
        }

    override fun fromJson(reader: JsonReader): TaskAttachmentListItem {
        var fileName: String? = null
        var filePath: String? = null
        var fileType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws unexpectedNull at once, unlike an absent key, which
                // is caught only after the loop. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FileName",
                    "FileName", reader)
                1 -> filePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FilePath",
                    "FilePath", reader)
                2 -> fileType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("FileType",
                    "FileType", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so the first missing one in argument
        // order throws missingProperty.
        return TaskAttachmentListItem(
            FileName = fileName ?: throw Util.missingProperty("FileName", "FileName", reader),
            FilePath = filePath ?: throw Util.missingProperty("FilePath", "FilePath", reader),
            FileType = fileType ?: throw Util.missingProperty("FileType", "FileType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TaskAttachmentListItem?) {
        // The override keeps a nullable parameter, but a null value throws here; callers that need
        // to write JSON null must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("FileName")
        stringAdapter.toJson(writer, value_.FileName)
        writer.name("FilePath")
        stringAdapter.toJson(writer, value_.FilePath)
        writer.name("FileType")
        intAdapter.toJson(writer, value_.FileType)
        writer.endObject()
    }
}
