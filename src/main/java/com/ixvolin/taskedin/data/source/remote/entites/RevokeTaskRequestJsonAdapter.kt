/*
 * Converts RevokeTaskRequest to and from a JSON object with the keys revokeTaskRequestInfo,
 * AsyncEntityType and ObjJsonList. It uses one delegate adapter per field type, each obtained from
 * the Moshi instance at construction. fromJson collects each known key into a local and requires
 * revokeTaskRequestInfo. It builds the object from that value, then assigns the other two
 * properties only when the JSON supplied them. toJson writes all three keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class RevokeTaskRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RevokeTaskRequest>() {
    /**
     * Position in this list fixes the index selectName returns, so the 0, 1 and 2 branches in
     * fromJson must keep the same order as these names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("revokeTaskRequestInfo",
            "AsyncEntityType", "ObjJsonList")

    private val revokeTaskRequestInfoAdapter: JsonAdapter<RevokeTaskRequestInfo> =
            moshi.adapter(RevokeTaskRequestInfo::class.java, emptySet(), "revokeTaskRequestInfo")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "AsyncEntityType")

    private val listOfRevokeTaskRequestInfoAdapter: JsonAdapter<List<RevokeTaskRequestInfo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RevokeTaskRequestInfo::class.java),
            emptySet(), "ObjJsonList")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RevokeTaskRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RevokeTaskRequest {
        var revokeTaskRequestInfo: RevokeTaskRequestInfo? = null
        var asyncEntityType: String? = null
        var objJsonList: List<RevokeTaskRequestInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any known key throws at once, whereas an absent key
                // simply leaves its local null.
                0 -> revokeTaskRequestInfo =
                    revokeTaskRequestInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revokeTaskRequestInfo",
                        "revokeTaskRequestInfo", reader)
                1 -> asyncEntityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("AsyncEntityType",
                    "AsyncEntityType", reader)
                2 -> objJsonList = listOfRevokeTaskRequestInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ObjJsonList",
                    "ObjJsonList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only revokeTaskRequestInfo goes through the constructor, and it is mandatory. For a
        // missing AsyncEntityType or ObjJsonList, the elvis keeps whatever value the new object
        // already holds, so absent keys never overwrite it with null.
        return RevokeTaskRequest(
            revokeTaskRequestInfo = revokeTaskRequestInfo ?: throw Util.missingProperty("revokeTaskRequestInfo", "revokeTaskRequestInfo", reader)
        ).also{
            it.AsyncEntityType = asyncEntityType ?:  it.AsyncEntityType
            it.ObjJsonList = objJsonList ?: it.ObjJsonList
        }
    }

    override fun toJson(writer: JsonWriter, value: RevokeTaskRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written each time, including the two properties that fromJson sets after
        // construction, so their values survive a round trip through this adapter.
        writer.name("revokeTaskRequestInfo")
        revokeTaskRequestInfoAdapter.toJson(writer, value.revokeTaskRequestInfo)

        writer.name("AsyncEntityType")
        stringAdapter.toJson(writer, value.AsyncEntityType)

        writer.name("ObjJsonList")
        listOfRevokeTaskRequestInfoAdapter.toJson(writer, value.ObjJsonList)
        writer.endObject()
    }
}
