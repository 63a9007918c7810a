/*
 * Converts between JSON objects and ApproveTaskRequest, which holds one ApproveTaskRequestInfo, an
 * entity type string and a list of further ApproveTaskRequestInfo values. The nested object and
 * the list are read and written by adapters obtained from the same Moshi instance, so the rules of
 * whatever adapter it supplies for ApproveTaskRequestInfo apply inside them. Only
 * approveTaskRequestInfo is passed to the constructor; the other two values are assigned
 * afterwards. toJson writes the three keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApproveTaskRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApproveTaskRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "approveTaskRequestInfo",
            "AsyncEntityType",
            "ObjJsonList",
        )
    private val approveTaskRequestInfoAdapter: JsonAdapter<ApproveTaskRequestInfo> =
        moshi.adapter(
            ApproveTaskRequestInfo::class.java,
            emptySet(),
            "approveTaskRequestInfo",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "AsyncEntityType",
        )
    /**
     * Built for the parameterized type List<ApproveTaskRequestInfo>; passing the raw List class
     * would lose the element type.
     */
    private val listOfApproveTaskRequestInfoAdapter: JsonAdapter<List<ApproveTaskRequestInfo>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApproveTaskRequestInfo::class.java,
            ),
            emptySet(),
            "ObjJsonList",
        )

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ApproveTaskRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): ApproveTaskRequest {
        var approveTaskRequestInfo: ApproveTaskRequestInfo? = null
        var asyncEntityType: String? = null
        var objJsonList: List<ApproveTaskRequestInfo>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    approveTaskRequestInfo = approveTaskRequestInfoAdapter.fromJson(reader)
                    // An explicit null is rejected here, while an absent key is only caught after
                    // the loop by missingProperty; both throw JsonDataException, but with
                    // different messages.
                    if (approveTaskRequestInfo == null) {
                        throw Util.unexpectedNull(
                            "approveTaskRequestInfo",
                            "approveTaskRequestInfo",
                            reader,
                        )
                    }
                }

                1 -> {
                    asyncEntityType = stringAdapter.fromJson(reader)
                    if (asyncEntityType == null) {
                        throw Util.unexpectedNull(
                            "AsyncEntityType",
                            "AsyncEntityType",
                            reader,
                        )
                    }
                }

                2 -> {
                    objJsonList = listOfApproveTaskRequestInfoAdapter.fromJson(reader)
                    // A null list is rejected; an empty array [] passes and yields an empty list.
                    if (objJsonList == null) {
                        throw Util.unexpectedNull("ObjJsonList", "ObjJsonList", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // As the only constructor argument, approveTaskRequestInfo is the only key whose absence
        // fails the whole read: {"AsyncEntityType":"x"} throws, while an object holding just
        // approveTaskRequestInfo succeeds.
        return ApproveTaskRequest(
            approveTaskRequestInfo
                ?: throw Util.missingProperty(
                    "approveTaskRequestInfo",
                    "approveTaskRequestInfo",
                    reader,
                ),
        ).apply {
            // An absent key leaves its local null, so the elvis keeps whatever the
            // ApproveTaskRequest constructor assigned.
            this.AsyncEntityType = asyncEntityType ?: this.AsyncEntityType
            this.ObjJsonList = objJsonList ?: this.ObjJsonList
        }
    }

    override fun toJson(writer: JsonWriter, value: ApproveTaskRequest?) {
        // Writing null throws here too; callers must use nullSafe() to allow null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("approveTaskRequestInfo")
        approveTaskRequestInfoAdapter.toJson(writer, value.approveTaskRequestInfo)
        writer.name("AsyncEntityType")
        stringAdapter.toJson(writer, value.AsyncEntityType)
        writer.name("ObjJsonList")
        // Each list element is written with the ApproveTaskRequestInfo adapter, so it follows the
        // same key rules as the nested object.
        listOfApproveTaskRequestInfoAdapter.toJson(writer, value.ObjJsonList)
        writer.endObject()
    }
}
