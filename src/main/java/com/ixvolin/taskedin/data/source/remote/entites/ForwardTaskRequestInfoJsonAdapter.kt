/*
 * Reads and writes ForwardTaskRequestInfo as a JSON object of its three constructor fields. Names
 * are matched through a fixed option table and unknown names are skipped. Each field may be absent
 * or null, so no key is required. The constant AsyncActionType and RequestTaskState properties are
 * neither read nor written here.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ForwardTaskRequestInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ForwardTaskRequestInfo>() {

    /**
     * Positions here must match the 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("RefernceTaskId", "AssignToList", "RejectedReason")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "RefernceTaskId")

    /**
     * One nullable string adapter serves both AssignToList and RejectedReason.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "AssignToList")

    override fun toString(): String {
        // 44 equals the length of "GeneratedJsonAdapter(ForwardTaskRequestInfo)": 21 + 22 + 1.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ForwardTaskRequestInfo").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ForwardTaskRequestInfo {
        var refernceTaskId: Long? = null
        var assignToList: String? = null
        var rejectedReason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refernceTaskId = nullableLongAdapter.fromJson(reader)
                1 -> assignToList = nullableStringAdapter.fromJson(reader)
                2 -> rejectedReason = nullableStringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the JSON stay null, which matches the constructor defaults.
        return ForwardTaskRequestInfo(
            refernceTaskId,
            assignToList,
            rejectedReason,
        )
    }

    override fun toJson(writer: JsonWriter, value: ForwardTaskRequestInfo?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as the option table, and null values go through the
        // nullable adapters.
        writer.beginObject()
        writer.name("RefernceTaskId")
        nullableLongAdapter.toJson(writer, value.RefernceTaskId)
        writer.name("AssignToList")
        nullableStringAdapter.toJson(writer, value.AssignToList)
        writer.name("RejectedReason")
        nullableStringAdapter.toJson(writer, value.RejectedReason)
        writer.endObject()
    }
}
