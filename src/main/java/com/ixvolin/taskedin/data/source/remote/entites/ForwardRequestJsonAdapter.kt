/*
 * Converts ForwardRequest to and from a JSON object with the keys "AsyncEntityType" and
 * "ObjJsonList". Reading walks the object's names once and matches each against a fixed option
 * table. It fills local variables, skips anything unknown and builds the object only after the
 * closing brace. Writing emits both keys in a fixed order through the same two delegate adapters
 * that reading uses.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ForwardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForwardRequest>() {
    /**
     * selectName returns the index in this table, so the 0 and 1 branches in fromJson must stay in
     * step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "AsyncEntityType",
        "ObjJsonList"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "asyncEntityType")

    private val listOfForwardTaskRequestItemAdapter: JsonAdapter<List<ForwardTaskRequestItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ForwardTaskRequestItem::class.java
            ),
            emptySet(),
            "forwardTaskRequestItemList"
        )

    override fun toString(): String {
        // 36 is the exact length of "GeneratedJsonAdapter(ForwardRequest)": 21 + 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ForwardRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ForwardRequest {
        var asyncEntityType: String? = null
        var forwardTaskRequestItemList: List<ForwardTaskRequestItem>? =
            null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, unlike a missing key, which falls back
                // to the default when the object is built below.
                0 -> asyncEntityType =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "asyncEntityType",
                            "AsyncEntityType",
                            reader
                        )
                1 ->
                    forwardTaskRequestItemList =
                        listOfForwardTaskRequestItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "forwardTaskRequestItemList",
                                "ObjJsonList",
                                reader
                            )
                else -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent "AsyncEntityType" becomes "RequestTask", but an absent "ObjJsonList" throws
        // because the list has no default.
        return ForwardRequest(
            asyncEntityType = asyncEntityType ?: "RequestTask",
            forwardTaskRequestItemList = forwardTaskRequestItemList
                ?: throw Util.missingProperty(
                    "forwardTaskRequestItemList",
                    "ObjJsonList",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: ForwardRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Both keys are always written, even when the list is empty.
        writer.beginObject()
        writer.name("AsyncEntityType")
        stringAdapter.toJson(writer, value.asyncEntityType)
        writer.name("ObjJsonList")
        listOfForwardTaskRequestItemAdapter.toJson(
            writer,
            value.forwardTaskRequestItemList
        )
        writer.endObject()
    }
}
